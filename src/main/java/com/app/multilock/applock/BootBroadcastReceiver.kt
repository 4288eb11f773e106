/*
 * On any broadcast it receives, this restarts ForegroundService when LockPrefs reports the lock is
 * on. It then schedules a wake-up alarm that sends RestartServiceReceiver an intent tagged with a
 * type extra.
 */
package com.app.multilock.applock

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import app.lock.LockPrefs

class BootBroadcastReceiver : BroadcastReceiver() {
    lateinit var lockPrefs: LockPrefs
    override fun onReceive(context: Context, intent: Intent) {
        lockPrefs = LockPrefs(context)
        if (lockPrefs.isLocked()) {
            // From Android O, a start made from the background must use startForegroundService,
            // and the started service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, ForegroundService::class.java))
            } else {
                context.startService(Intent(context, ForegroundService::class.java))
            }
            // Ask the restart receiver to start the lock service again in 15 seconds
            val intent = Intent(context, RestartServiceReceiver::class.java)
            intent.putExtra("type", "startlockserviceFromAM")
            val pendingIntent = PendingIntent.getBroadcast(context, 95374, intent, 0)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The indexed assignment maps to AlarmManager.set(type, triggerAt, operation), and
            // RTC_WAKEUP counts wall-clock time and wakes the device. The fixed request code 95374
            // with flags 0 reuses a matching PendingIntent, so a repeat broadcast replaces the
            // pending alarm rather than adding another.
            alarmManager[AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000] = pendingIntent
        }
    }
}
