package app.ads;

import android.app.ProgressDialog;

import app.lock.LockPrefs;

import com.app.multilock.activities.GoPremiumActivity;

import d.g.b.d.f.a.qa0;

/**
 * Shows the premium screen's rewarded ad; until the ad has loaded it waits behind the progress dialog.
 */
public final class RewardedAdHelper {
    /**
     * These are static, so every helper shares them, and each new helper replaces adManager and
     * progressDialog with ones tied to its own activity.
     */
    public static ProgressDialog progressDialog;
    public static qa0 rewardedAd;
    public static boolean adRequested;
    public static LockPrefs adManager;
    public final GoPremiumActivity activity;

    public RewardedAdHelper(GoPremiumActivity activity) {
        this.activity = activity;
        adManager = new LockPrefs(activity);
        progressDialog = new ProgressDialog(activity);
    }

    public final void showRewardedAd() {
        // A loaded ad is shown at once and the pending request cleared; otherwise the request is
        // recorded and the dialog covers the wait.
        if (rewardedAd != null) {
            adRequested = false;
            rewardedAd.b(new PremiumFullScreenCallback());
            rewardedAd.c(activity, new RewardEarnedListener(this));
        } else {
            adRequested = true;
            progressDialog.show();
        }
    }
}
