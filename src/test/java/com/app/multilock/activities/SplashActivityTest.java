package com.app.multilock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.lock.LockPrefs;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Static flags outlive a single test, so each test starts locked and with ads allowed to fill.
     */
    @Before
    public void locked() {
        MultiController.isUnlocked = false;
        MobileAds.noFill = false;
    }

    /**
     * Advances the main looper clock by millis and returns the class name of the next started
     * activity, or null. Each started activity is returned once.
     */
    private String startedAfter(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void boughtPlanUnlocksTheApp() {
        new LockPrefs(app).editor.putBoolean("isInApp", true).commit();
        ((MultiController) app).onCreate();
        assertTrue(MultiController.isUnlocked);
    }

    @Test
    public void offlineOpensMainAfterThreeSeconds() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = splash();
        // 2900 then 100 more: Main must not open before 2.9 s but must open by 3.0 s.
        assertNull(startedAfter(2900));
        assertEquals(MainActivity.class.getName(), startedAfter(100));
        // The offline path never sets prefs.
        assertNull(splash.prefs);
    }

    @Test
    public void unlockedOpensMainAfterTwoSecondsWithoutAd() {
        new LockPrefs(app).editor.putBoolean("isMonthly", true).commit();
        SplashActivity splash = splash();
        // The stored monthly flag unlocks the app while the splash is set up.
        assertTrue(MultiController.isUnlocked);
        assertNull(startedAfter(1900));
        assertEquals(MainActivity.class.getName(), startedAfter(100));
        assertNull(splash.interstitialAd);
    }

    @Test
    public void lockedShowsTheSplashAdAndItsDismissalOpensMain() {
        SplashActivity splash = splash();
        // At 4.9 s the ad is loaded but Main is not open yet. It opens in the next 100 ms, after
        // the ad has logged that it showed.
        assertNull(startedAfter(4900));
        assertNotNull(splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), startedAfter(100));
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").stream()
                .anyMatch(log -> log.msg.equals("Ad showed fullscreen content.")));
    }

    @Test
    public void withNoAdOpensMainAfterFiveSeconds() {
        // With noFill set no ad arrives, and Main still opens at the 5 s mark.
        MobileAds.noFill = true;
        SplashActivity splash = splash();
        assertNull(startedAfter(4900));
        assertEquals(MainActivity.class.getName(), startedAfter(100));
        assertNull(splash.interstitialAd);
    }
}
