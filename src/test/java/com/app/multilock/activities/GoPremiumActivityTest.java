package com.app.multilock.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.RewardedAdHelper;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoPremiumActivityTest {
    private final MultiController app = (MultiController) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("LockPreference", 0);

    /**
     * These statics outlive a single test, so each test starts locked, with ads filling and no
     * rewarded ad loaded or requested.
     */
    @Before
    public void reset() {
        MultiController.isUnlocked = false;
        MobileAds.noFill = false;
        RewardedAdHelper.rewardedAd = null;
        RewardedAdHelper.adRequested = false;
    }

    private GoPremiumActivity open() {
        return Robolectric.buildActivity(GoPremiumActivity.class).setup().get();
    }

    /**
     * tick is the id of the check mark view for a plan.
     */
    private static boolean shown(GoPremiumActivity a, int tick) {
        return a.findViewById(tick).getVisibility() == View.VISIBLE;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheHeldPlanHighlighted() {
        // commit() writes synchronously, so the activity opened next reads the value.
        prefs.edit().putBoolean("isMonthly", true).commit();
        GoPremiumActivity a = open();
        assertTrue(shown(a, R.id.monthlyTick));
        assertFalse(shown(a, R.id.promoTick));
        // A reward 10 minutes old is inside the 15-minute window, and it wins over the isMonthly
        // flag that is still set.
        prefs.edit().putLong("isRewarded", System.currentTimeMillis() - 10 * 60000L).commit();
        a = open();
        assertTrue(shown(a, R.id.promoTick));
        assertFalse(shown(a, R.id.monthlyTick));
    }

    @Test
    public void choosingAPlanHighlightsItAndStoresItsSkuAndCloseGoesBack() {
        GoPremiumActivity a = open();
        a.findViewById(R.id.llYearly).performClick();
        assertTrue(shown(a, R.id.yearlyTick));
        assertEquals(a.getString(R.string.yearly_remove_ads), a.getPurchaseKey());
        a.findViewById(R.id.llMonthly).performClick();
        assertTrue(shown(a, R.id.monthlyTick));
        assertFalse(shown(a, R.id.yearlyTick));
        assertEquals(a.getString(R.string.monthly_remove_ads), a.getPurchaseKey());
        a.findViewById(R.id.iconClose).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitWithoutPlanAsksToSelectOne() {
        open().findViewById(R.id.btnSub).performClick();
        assertEquals(app.getString(R.string.select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseWithoutAStoreLeavesTheAppUnpaid() {
        GoPremiumActivity a = open();
        a.findViewById(R.id.llMonthly).performClick();
        a.findViewById(R.id.btnSub).performClick();
        // Runs the billing connection attempt; the test host has no store app, so the client logs
        // it as unavailable and nothing is bought.
        idle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(l -> l.msg.equals("Billing service unavailable on device.")));
        assertFalse(prefs.contains("isMonthly"));
        assertFalse(prefs.contains("isInApp"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void earnedRewardStoresItsTimeAndRestarts() {
        GoPremiumActivity a = open();
        a.findViewById(R.id.llPromo).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        promo.findViewById(R.id.watchAd).performClick();
        // The progress dialog covers the ad load; idling delivers the ad and its reward, which
        // close it.
        assertTrue(RewardedAdHelper.progressDialog.isShowing());
        idle();
        assertFalse(RewardedAdHelper.progressDialog.isShowing());
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        // Taken before the tap, so the stored reward time must be at least this.
        long before = System.currentTimeMillis();
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs.getLong("isRewarded", 0) >= before);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aRewardKeepsTheAppAdFreeFor15Minutes() {
        // 10 minutes ago is inside the window and unlocks; 20 minutes ago is past 15 and must not.
        prefs.edit().putLong("isRewarded", System.currentTimeMillis() - 10 * 60000L).commit();
        app.onCreate();
        assertTrue(MultiController.isUnlocked);
        // Cleared so the second onCreate alone decides the flag.
        MultiController.isUnlocked = false;
        prefs.edit().putLong("isRewarded", System.currentTimeMillis() - 20 * 60000L).commit();
        app.onCreate();
        assertFalse(MultiController.isUnlocked);
    }
}
