package com.app.multilock.applock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import app.lock.LockPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Boot, then the restart alarm firing: each starts ForegroundService and re-arms the alarm, or neither does anything. */
    private void receiveBootAndAlarm(boolean lockOn) {
        // lockState alone decides whether either receiver acts. apply() updates the in-memory
        // prefs at once.
        new LockPrefs(app).editor.putBoolean("lockState", lockOn).apply();
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertStartedAndArmed(lockOn);
        // This extra marks the start as coming from the restart alarm.
        new RestartServiceReceiver().onReceive(app, new Intent().putExtra("type", "startlockserviceFromAM"));
        assertStartedAndArmed(lockOn);
    }

    private void assertStartedAndArmed(boolean expected) {
        // getNextStartedService removes the entry it returns, so the second check sees only the
        // alarm's start.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(expected ? ForegroundService.class.getName() : null, service == null ? null : service.getComponent().getClassName());
        assertEquals(expected, shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm() != null);
    }

    @Test
    public void lockOnStartsServiceAndArmsAlarm() {
        receiveBootAndAlarm(true);
    }

    @Test
    public void lockOffDoesNothing() {
        receiveBootAndAlarm(false);
    }
}
