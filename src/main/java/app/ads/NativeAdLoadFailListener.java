/*
 * Handles only b: it logs the text from the error's d() under LockNative, then calls hideAds on
 * the NativeAdHolder.
 */
package app.ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadFailListener extends d.g.b.d.a.d_2 {
    public final NativeAdHolder holder;

    public NativeAdLoadFailListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override // d.g.b.d.a.d_2
    public void b(d.g.b.d.a.m loadAdError) {
        // A null error throws here, so hideAds is not reached.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("LockNative", Intrinsics.stringPlus("AdMob Medium Failed to load ", loadAdError.d()));
        this.holder.hideAds();
    }
}
