/*
 * Decides at splash time whether the app runs without ads and sets the shared static
 * MultiController.isUnlocked to match. It checks three states in order: an in-app purchase in
 * LockPrefs, the isMonthly flag in the same preferences, and then a reward time stored under
 * isRewarded. It logs which case applied. When unlocked, it posts SplashStartRunnable to open the
 * main screen 2000 ms later. Otherwise it builds an AdRequest and passes it to d.g.b.d.a.y.a.a,
 * together with the admob_interstitial_splash string and a SplashAdLoadCallback.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import app.lock.LockPrefs;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.MultiController;
import com.app.multilock.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashAdRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean withinRewardTime;
        String str;
        SplashActivity splashActivity = this.splashActivity;
        int i = SplashActivity.defaultCode;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // A new LockPrefs is built and stored in splashActivity.prefs before isInApp is read; the
        // else branch reads the same object back from that field.
        if ((splashActivity.prefs = new LockPrefs(splashActivity)).isInApp()) {
            MultiController.isUnlocked = true;
            boolean unlocked = MultiController.isUnlocked;
            str = "Purchased App";
        } else {
            LockPrefs lockPrefs2 = splashActivity.prefs;
            if (lockPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            } else if (lockPrefs2.prefs.getBoolean("isMonthly", false)) {
                MultiController.isUnlocked = true;
                boolean unlocked = MultiController.isUnlocked;
                str = "Monthly App";
            } else {
                Intrinsics.checkNotNullParameter(splashActivity, "context");
                Intrinsics.checkNotNullParameter(splashActivity, "context");
                // Opens the LockPreference file directly with mode 0, which is MODE_PRIVATE.
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("LockPreference", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"LockPreference\", 0)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
                // isUnlocked is static, so if it is already true earlier in the process, the
                // reward time is not checked at all.
                if (MultiController.isUnlocked) {
                    withinRewardTime = true;
                } else {
                    // A reward keeps the app ad-free for 15 minutes
                    long currentTimeMillis = System.currentTimeMillis() - sharedPreferences.getLong("isRewarded", 0);
                    // The value is the milliseconds since the stored reward timestamp, and 900000
                    // is 15 × 60 × 1000. A reward 10 minutes ago gives 600000, which counts as
                    // within the window. With no stored value the default 0 makes it the whole
                    // epoch time, far above the limit.
                    Log.e("isRewarded", currentTimeMillis >= 900000 ? "Above the 15 Min" : "Within the 15 Min");
                    withinRewardTime = currentTimeMillis < 900000;
                }
                if (withinRewardTime) {
                    MultiController.isUnlocked = true;
                    boolean unlocked = MultiController.isUnlocked;
                    str = "Time App";
                } else {
                    MultiController.isUnlocked = false;
                    boolean unlocked = MultiController.isUnlocked;
                    str = "Show Ads";
                }
            }
        }
        Log.e("MultiController", str);
        // Each unlocked case goes to the main screen after the delay; only the locked case
        // requests an ad.
        if (MultiController.isUnlocked) {
            // A Handler built without a Looper binds to the current thread's Looper, so run() must
            // execute on a thread that has one, such as the main thread.
            new Handler().postDelayed(new SplashStartRunnable(splashActivity), 2000);
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // No delayed start is posted on this path; the only hand-off is the SplashAdLoadCallback,
        // which stores or clears splashActivity.interstitialAd.
        d.g.b.d.a.y.a.a(splashActivity, splashActivity.getResources().getString(R.string.admob_interstitial_splash), request, new SplashAdLoadCallback(splashActivity));
    }
}
