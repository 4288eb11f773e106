package com.app.multilock.applock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.andrognito.patternlockview.PatternLockView;
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import app.lock.LockPrefs;
import app.lock.biometric.UnlockAuthCallback;
import app.locker.Locker;
import app.locker.LockerRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;
    private LockPrefs prefs;
    private LockerRepository repository;
    /**
     * The lock screen is told which package it guards.
     */
    private final Intent lockIntent = new Intent().putExtra("lock_package_name", "com.locked");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new LockPrefs(app);
        // The stored pattern is the top row, dots 0, 1, 2.
        prefs.setPatternDraw("012");
        repository = new LockerRepository(app);
        repository.insertLocker(new Locker("com.locked", true));
    }

    /** Drags a finger through the given dots (0..8, row by row) of the screen's pattern view. */
    private static void draw(Activity activity, int... dots) {
        PatternLockView view = activity.findViewById(R.id.pattern_lock_view);
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Same dot-to-centre mapping as in pattern creation. Dot 4 is the middle cell.
            float x = view.getWidth() * (dots[i] % 3 + 0.5f) / 3, y = view.getHeight() * (dots[i] / 3 + 0.5f) / 3;
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            // UP follows only the last dot. An empty dot list sends no events at all.
            if (i == dots.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** The drawn pattern is the secret: no log line may hold it. */
    static void assertNotLogged(String pattern) {
        // Checks every captured log message for the pattern as a substring.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains(pattern));
    }

    private void assertWentHome(Activity activity) {
        // Leaving means starting the home screen, not going back into the locked app.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockWrongThenRightReleasesTheApp() {
        UnlockAppsActivity activity = Robolectric.buildActivity(UnlockAppsActivity.class, lockIntent).setup().get();
        // The diagonal 0, 4, 8 is always wrong against "012".
        draw(activity, 0, 4, 8);
        assertEquals("Wrong pattern please try again!", ((TextView) activity.findViewById(R.id.lock_tip)).getText().toString());
        // Runs what the wrong attempt posted in the next 500 ms before the right pattern is drawn.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        draw(activity, 0, 1, 2);
        assertReleased(activity);
        assertNotLogged("048");
        assertNotLogged("012");
    }

    private void assertReleased(Activity activity) {
        assertTrue(activity.isFinishing());
        assertFalse(repository.isLocked("com.locked"));
        // The unlock must be the first broadcast sent.
        Intent unlock = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("UNLOCK_ACTION", unlock.getAction());
        assertEquals("com.locked", unlock.getStringExtra("LOCK_SERVICE_LASTAPP"));
    }

    @Test
    public void biometricSuccessReleasesTheApp() throws Exception {
        UnlockAppsActivity activity = Robolectric.buildActivity(UnlockAppsActivity.class, lockIntent).setup().get();
        // The result's constructor is not public, so reflection builds one with no crypto object.
        java.lang.reflect.Constructor<BiometricPrompt.AuthenticationResult> result =
                BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        new UnlockAuthCallback(activity).onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        assertReleased(activity);
    }

    @Test
    public void hiddenPatternDrawsNoLines() {
        prefs.editor.putBoolean("hidePattern", true).apply();
        UnlockAppsActivity activity = Robolectric.buildActivity(UnlockAppsActivity.class, lockIntent).setup().get();
        draw(activity, 0, 4, 8);
        int[] lines = {0};
        // Counts drawLine calls. Any drawn connecting line makes the count non-zero.
        activity.patternLockView.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        });
        assertEquals(0, lines[0]);
    }

    /**
     * Three wrong attempts send the user home and leave the app locked.
     */
    private UnlockAppsActivity unlockThreeWrong(boolean intruderPhotos) {
        prefs.editor.putBoolean("takeIntruder", intruderPhotos).apply();
        // A front camera is registered at id 0 so an intruder photo can be taken.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        UnlockAppsActivity activity = Robolectric.buildActivity(UnlockAppsActivity.class, lockIntent).setup().get();
        for (int i = 0; i < 3; i++) draw(activity, 0, 4, 8);
        assertWentHome(activity);
        assertTrue(repository.isLocked("com.locked"));
        return activity;
    }

    @Test
    public void thirdWrongWithIntruderPhotosTakesPhotoAndNotifies() {
        unlockThreeWrong(true);
        assertEquals(1, prefs.getNotificationCount());
        // Exactly one photo is written under MyLocker/intruders in external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "MyLocker/intruders").list().length);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Intruder Detected", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void thirdWrongWithoutIntruderPhotosOnlyGoesHome() {
        unlockThreeWrong(false);
        assertEquals(0, prefs.getNotificationCount());
        // File.list() returns null for a missing directory, so the folder must exist even when no
        // photo is taken.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "MyLocker/intruders").list().length);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void unlockQuestionIconOpensQuestionsAndBackGoesHome() {
        UnlockAppsActivity activity = Robolectric.buildActivity(UnlockAppsActivity.class, lockIntent).setup().get();
        activity.findViewById(R.id.forgetPassword).performClick();
        assertEquals(QuestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Back from the questions path goes home, not into the locked app.
        activity.onBackPressed();
        assertWentHome(activity);
    }

    @Test
    public void selfLockRightPatternOpensLockApps() {
        // The self lock needs no package extra.
        SelfLockActivity activity = Robolectric.buildActivity(SelfLockActivity.class).setup().get();
        draw(activity, 0, 1, 2);
        assertEquals(LockAppsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfLockIgnoresBackAndClosesAfterThreeWrong() {
        SelfLockActivity activity = Robolectric.buildActivity(SelfLockActivity.class).setup().get();
        // Back must not close the self lock.
        activity.onBackPressed();
        draw(activity, 0, 4, 8);
        draw(activity, 0, 4, 8);
        // Two wrong attempts keep it open; the third closes it.
        assertFalse(activity.isFinishing());
        draw(activity, 0, 4, 8);
        assertTrue(activity.isFinishing());
        assertNotLogged("048");
    }
}
