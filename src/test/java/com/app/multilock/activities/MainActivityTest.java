package com.app.multilock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.InterstitialAdManager;
import app.lock.LockPrefs;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void locked() {
        MultiController.isUnlocked = false;
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs what the screen posts at start, such as the privacy dialog and ad loads,
        // before tests look.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs the drawer's slide frame by frame, as drawing the screen would. */
    private void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms, about one second; computeScroll is called by hand because nothing
        // draws the screen to drive the drawer's slide.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void privacyDialogNeedsTheBoxTickedAndThenStaysAway() {
        main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.accept).performClick();
        assertEquals("Please Check Privacy Policy!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.checkboxPrivacy)).setChecked(true);
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new LockPrefs(app).prefs.getBoolean("privacyPolicy", false));
        main();
        // Reopening shows no new dialog, so the count stays at the one from the first open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void policyTextOpensThePolicyLink() {
        main();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacyPolicy).performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the scheme is checked, not the address.
        assertEquals("https", link.getData().getScheme());
    }

    @Test
    public void menuOpensTheDrawerAgainAfterATapOutsideAndItsUpgradeCardClosesItForPremium() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.menuBtn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // 5 px from the right edge lands on the dimmed area outside the open drawer.
        float x = drawer.getWidth() - 5, y = drawer.getHeight() / 2f;
        // Down and up at the same point, 10 ms apart, read as a tap.
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.menuBtn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.upgrade).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(GoPremiumActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void goProIconOpensPremium() {
        main().findViewById(R.id.goPro).performClick();
        assertEquals(GoPremiumActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void adsLoadWhenLockedAndStayHiddenWhenUnlocked() {
        // Cleared so opening the screen creates a fresh manager instead of reusing one from an
        // earlier test.
        InterstitialAdManager.instance = null;
        MainActivity locked = main();
        assertEquals(View.VISIBLE, locked.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.rl_ads).getVisibility());
        assertNotNull(InterstitialAdManager.instance.interstitialAd);
        InterstitialAdManager.instance = null;
        // A fresh manager again, now unlocked, so a loaded ad could only come from this open.
        MultiController.isUnlocked = true;
        MainActivity unlocked = main();
        assertEquals(View.GONE, unlocked.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.rl_loading).getVisibility());
        assertNull(InterstitialAdManager.instance.interstitialAd);
    }
}
