/*
 * Each of a, b and c dismisses the static RewardedAdHelper.progressDialog after logging, and c
 * also clears RewardedAdHelper.rewardedAd. When progressDialog was never assigned, each throws
 * UninitializedPropertyAccessException instead of dismissing.
 */
package app.ads;

import android.app.ProgressDialog;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFullScreenCallback extends d.g.b.d.a.l {
    @Override // d.g.b.d.a.l
    public void a() {
        Log.e("GoPremiumActivity", "Ad was dismissed.");
        ProgressDialog progressDialog = RewardedAdHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }

    @Override // d.g.b.d.a.l
    public void b(d.g.b.d.a.a adError) {
        Log.e("GoPremiumActivity", "Ad failed to show.");
        ProgressDialog progressDialog = RewardedAdHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }

    @Override // d.g.b.d.a.l
    public void c() {
        Log.e("GoPremiumActivity", "Ad showed fullscreen content.");
        ProgressDialog progressDialog = RewardedAdHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Only c clears the ad; after a or b the stored rewardedAd is left as it was. If
            // progressDialog is null, the throw skips this clear.
            RewardedAdHelper.rewardedAd = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
