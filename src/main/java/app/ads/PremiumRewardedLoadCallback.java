/*
 * Receives rewarded load results for RewardedAdHelper through its static fields. Failure logs the
 * error text twice, dismisses progressDialog and clears rewardedAd. Success stores the cast object
 * in rewardedAd, dismisses the dialog and calls showRewardedAd on the helper instance, but only if
 * adRequested is set. Both paths throw UninitializedPropertyAccessException if progressDialog was
 * never assigned.
 */
package app.ads;

import android.app.ProgressDialog;
import android.util.Log;

import d.g.b.d.f.a.qa0;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumRewardedLoadCallback extends d.g.b.d.a.c0.b_2 {
    public final RewardedAdHelper premiumActivity;

    public PremiumRewardedLoadCallback(RewardedAdHelper premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override // d.g.b.d.a.c0.b_2
    public void a(d.g.b.d.a.m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("GoPremiumActivity", adError.b);
        Log.e("GoPremiumActivity", Intrinsics.stringPlus("Failed To Load.", adError.b));
        ProgressDialog progressDialog = RewardedAdHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            RewardedAdHelper.rewardedAd = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    @Override // d.g.b.d.a.c0.b_2
    public void b(Object obj) {
        qa0 rewardedAd = (qa0) obj;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.e("GoPremiumActivity", "Ad was loaded.");
        // Stored before the dialog check, so the ad is kept even when the missing-dialog throw
        // follows.
        RewardedAdHelper.rewardedAd = rewardedAd;
        ProgressDialog progressDialog = RewardedAdHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // When adRequested is false the ad just stays stored for a later show.
            if (RewardedAdHelper.adRequested) {
                this.premiumActivity.showRewardedAd();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
