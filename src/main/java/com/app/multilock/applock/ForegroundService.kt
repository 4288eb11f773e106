package com.app.multilock.applock

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.locker.LockerRepository
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R

/**
 * The lock engine: polls the app in front and puts the unlock screen over a locked one.
 */
class ForegroundService : Service() {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever the service isn't
         * running.
         */
        @JvmField var instance: ForegroundService? = null
    }

    lateinit var lockerRepository: LockerRepository
    private val handler = Handler(Looper.getMainLooper())
    private var foregroundApp: String? = null
    // The app an unlock lets stay open until it leaves the front.
    private var unlockedApp: String? = null

    private val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra sets this to null.
            unlockedApp = intent.getStringExtra("LOCK_SERVICE_LASTAPP")
        }
    }

    private val poll = object : Runnable {
        override fun run() {
            checkForegroundApp()
            // Reschedules itself every 500 ms on the main looper until onDestroy removes it.
            handler.postDelayed(this, 500)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        lockerRepository = LockerRepository(this)
        registerReceiver(unlockReceiver, IntentFilter("UNLOCK_ACTION"))
        handler.post(poll)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelId = "lock_service"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.lock_channel_name), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // After a sticky restart the intent is null, and the notification then has no text.
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(intent?.getStringExtra("inputExtra"))
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        startForeground(1, notification)
        return START_STICKY
    }

    private fun checkForegroundApp() {
        val app = topApp()
        // Work happens only when the front app changes, so a locked app gets one lock screen per
        // arrival, not one per poll.
        if (app == null || app == foregroundApp) return
        foregroundApp = app
        val unlocked = unlockedApp
        // Leaving the unlocked app relocks it; moving to this app's own screens counts too, since
        // this runs before the own-package check.
        if (unlocked != null && unlocked != app) {
            lockerRepository.setLocked(unlocked, true)
            unlockedApp = null
        }
        // This app coming to the front, its lock screen included, starts nothing.
        if (app == packageName) return
        // The unlockedApp check keeps the lock screen off the app just unlocked, whatever its
        // stored flag says.
        if (app != unlockedApp && lockerRepository.isLocked(app)) {
            val lockIntent = Intent(this, UnlockAppsActivity::class.java)
            lockIntent.putExtra("lock_package_name", app)
            lockIntent.putExtra("lock_from", "lock_from_service")
            // Started from a service there is no calling task, so NEW_TASK is needed.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(lockIntent)
        }
    }

    // The app last moved to the front in the past minute, or null when none moved.
    private fun topApp(): String? {
        val usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // At now = 600000 the window is 540000 to 600000; the last MOVE_TO_FOREGROUND event in it
        // wins.
        val events = usageStatsManager.queryEvents(now - 60000, now)
        val event = UsageEvents.Event()
        var app: String? = null
        while (events.getNextEvent(event)) {
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) app = event.packageName
        }
        return app
    }

    override fun onDestroy() {
        handler.removeCallbacks(poll)
        unregisterReceiver(unlockReceiver)
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
