/*
 * Keeps ForegroundService running in response to broadcasts, but only while LockPrefs reports
 * isLocked. Each onReceive first starts the service outright, then acts on the intent's "type"
 * extra. "lockservice" starts the service again. "startlockserviceFromAM" starts it only if the
 * ActivityManager does not list it as running, then schedules the same broadcast back to this
 * receiver 15 seconds later. That reschedule turns the second type into a repeating check that
 * lasts until isLocked reads false; then no new alarm is set and the chain ends.
 */
package com.app.multilock.applock

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

import app.lock.LockPrefs

class RestartServiceReceiver : BroadcastReceiver() {
    /**
     * Created again from the context at the top of every onReceive, so nothing carries over
     * between broadcasts.
     */
    lateinit var lockPreference: LockPrefs

    override fun onReceive(context: Context, intent: Intent?) {
        lockPreference = LockPrefs(context)
        if (lockPreference!!.isLocked) {
            Log.e("onReceive", " Restart Receiver Call")
            try {
                val mServiceIntent = Intent(context, ForegroundService::class.java)
                mServiceIntent.putExtra("inputExtra", "We are protecting you!")
                ContextCompat.startForegroundService(context, mServiceIntent)

            }
            catch (e: RuntimeException) {
                // A RuntimeException from this start is only logged; the type dispatch below still
                // runs.
                Log.e("onReceive", " Exception Occure  "+ e.message)
                e.printStackTrace()
            }

        }

        val isSurevicerunning = lockPreference!!.isLocked
        if (intent != null && isSurevicerunning) {
            val operation: String = intent.getStringExtra("type")!!
            when {
                operation.contentEquals("lockservice") -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(
                            Intent(
                                context,
                                ForegroundService::class.java
                            )
                        )
                    } else {
                        context.startService(
                            Intent(
                                context,
                                ForegroundService::class.java
                            )
                        )
                    }

                }
                operation.contentEquals("startlockserviceFromAM") -> {
                    var isMyServiceRunning = false
                    val manager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Int.MAX_VALUE asks for the whole list, so a match cannot be cut off by a
                    // limit.
                    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                        if (ForegroundService::class.java.name == service.service.className) {
                            isMyServiceRunning = true
                            break
                        }
                    }
                    if (!isMyServiceRunning) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                Intent(
                                    context,
                                    ForegroundService::class.java
                                )
                            )
                        } else {
                            context.startService(
                                Intent(
                                    context,
                                    ForegroundService::class.java
                                )
                            )
                        }
                    }
                    // check again in 15 seconds
                    val i = Intent(context, RestartServiceReceiver::class.java)
                    i.putExtra("type", "startlockserviceFromAM")
                    // Reusing request code 95374 with an equal intent yields the same
                    // PendingIntent, so each reschedule replaces the pending alarm instead of
                    // adding another.
                    val pi = PendingIntent.getBroadcast(context, 95374, i, 0)
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // RTC_WAKEUP measures against wall-clock time and wakes the device when the
                    // alarm fires.
                    am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000, pi)
                }
            }
        }
    }
}
