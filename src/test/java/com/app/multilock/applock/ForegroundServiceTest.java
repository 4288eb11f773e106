package com.app.multilock.applock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;

import app.locker.Locker;
import app.locker.LockerRepository;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private Application app;
    private LockerRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        repository = new LockerRepository(app);
        // Only com.locked has a locker, and it is marked locked.
        repository.insertLocker(new Locker("com.locked", true));
        // The inputExtra text must become the foreground notification text.
        ForegroundService service = Robolectric.buildService(ForegroundService.class,
                new Intent().putExtra("inputExtra", "We are protecting you!")).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("We are protecting you!", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Starting the service publishes it in the static instance.
        assertSame(service, ForegroundService.instance);
    }

    /** Puts pkg in front (just before now: a query ends before its end time) and lets one poll run;
     *  returns the lock screen it opened, or null. */
    private Intent toFront(String pkg) {
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent(pkg, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lockedAppInFrontOpensUnlockScreenOthersAreLeftAlone() {
        // A package without a locker opens no lock screen.
        assertNull(toFront("com.other"));
        Intent lock = toFront("com.locked");
        assertEquals(UnlockAppsActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("com.locked", lock.getStringExtra("lock_package_name"));
    }

    /** Opens the lock screen over com.locked and unlocks it, as UnlockAppsActivity does. */
    private void unlock() {
        toFront("com.locked");
        // The lock screen is this app, so its own package comes to the front before the unlock
        // happens.
        toFront(app.getPackageName());
        repository.setLocked("com.locked", false);
        app.sendBroadcast(new Intent("UNLOCK_ACTION").putExtra("LOCK_SERVICE_LASTAPP", "com.locked")
                .putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis()));
        // Right after the unlock, com.locked in front must not be locked again.
        assertNull(toFront("com.locked"));
    }

    @Test
    public void unlockedAppIsLockedAgainWhenThisAppComesToTheFront() {
        unlock();
        // This app taking the front relocks com.locked, so its next turn in front opens the lock
        // screen again.
        assertNull(toFront(app.getPackageName()));
        assertTrue(repository.isLocked("com.locked"));
        assertNotNull(toFront("com.locked"));
    }

    @Test
    public void unlockedAppStaysOpenUntilItLeavesTheFront() {
        unlock();
        // Any other app taking the front relocks com.locked in the same way.
        assertNull(toFront("com.other"));
        assertTrue(repository.isLocked("com.locked"));
        assertNotNull(toFront("com.locked"));
    }
}
