package com.app.multilock.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.lock.LockPrefs;

import com.andrognito.patternlockview.PatternLockView;
import com.app.multilock.activities.MultiController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreatePasswordActivityTest {
    private CreatePasswordActivity activity;

    @Before
    public void setUp() {
        // Reset before building, so the activity starts in create mode rather than change mode.
        MultiController.changePatternMode = false;
        activity = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared again so a test that turned change mode on does not leak it into other tests.
        MultiController.changePatternMode = false;
    }

    /** Drags a finger through the given dots (0..8, row by row) of the real pattern view. */
    public static void draw(PatternLockView view, int... dots) {
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            // Dot index to cell centre. For dot 5 (row 1, column 2) on a 300×300 view: x = 2.5 ×
            // 300 / 3 = 250, y = 1.5 × 300 / 3 = 150.
            x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3;
            y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP at the last dot ends the pattern. With no dots it is sent at (0, 0) with no DOWN
        // before it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void samePatternTwiceIsSavedAndStartsTheLock() {
        draw(activity.patternLockView, 0, 3, 6, 7, 8);
        // The second identical draw confirms the first.
        draw(activity.patternLockView, 0, 3, 6, 7, 8);
        LockPrefs prefs = new LockPrefs(activity);
        // The pattern is stored as the dot indices joined: 0, 3, 6, 7, 8 gives "03678".
        assertEquals("03678", prefs.getPatternDrawn());
        assertTrue(prefs.isLocked());
        assertEquals(ForegroundService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(QuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        LockScreenTest.assertNotLogged("03678");
        // Dot 8 is row 2, column 2, so its cell text must not be logged either.
        LockScreenTest.assertNotLogged("(Row = 2, Col = 2)");
    }

    @Test
    public void differentSecondPatternIsRefused() {
        draw(activity.patternLockView, 0, 1, 2, 5);
        draw(activity.patternLockView, 0, 3, 6, 7);
        assertEquals("Wrong Pattern Try Again...", ShadowToast.getTextOfLatestToast());
        // A refused confirmation stores nothing under "isPatternDraw".
        assertNull(new LockPrefs(activity).prefs.getString("isPatternDraw", null));
    }

    @Test
    public void changeModeChecksOldPatternThenSavesNewOne() {
        MultiController.changePatternMode = true;
        LockPrefs prefs = new LockPrefs(activity);
        prefs.setPatternDraw("012");
        // Built after the flag and old pattern are set, so this instance starts in change mode.
        CreatePasswordActivity change = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        draw(change.patternLockView, 0, 4, 8);
        // A wrong old pattern leaves the saved "012" untouched.
        assertEquals("Wrong Old Pattern", change.lockTip.getText().toString());
        assertEquals("012", prefs.getPatternDrawn());
        // The right old pattern comes first; only then is the new one drawn twice.
        draw(change.patternLockView, 0, 1, 2);
        draw(change.patternLockView, 0, 3, 6, 7, 8);
        draw(change.patternLockView, 0, 3, 6, 7, 8);
        assertEquals("03678", prefs.getPatternDrawn());
        assertTrue(change.isFinishing());
    }
}
