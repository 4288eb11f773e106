/*
 * When a receives a loaded native object, binds it to the holder's nativeAdView, shows
 * adContainer, hides placeholderLayout, shows nativeAdView and logs.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements d.g.b.d.a.a0.c_2 {
    public final NativeAdHolder holder;

    public NativeAdLoadedListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override // d.g.b.d.a.a0.c_2
    public final void a(d.g.b.d.a.a0.b_2 nativeAd) {
        NativeAdHolder nativeAdHolder = this.holder;
        Intrinsics.checkNotNullParameter(nativeAdHolder, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
        // The ad is bound before the container is made visible.
        nativeAdHolder.nativeAdView.setNativeAd(nativeAd);
        RelativeLayout relativeLayout = nativeAdHolder.adContainer;
        // A null adContainer throws after the ad is bound but before any visibility change; a null
        // placeholderLayout throws with adContainer already visible.
        Intrinsics.checkNotNull(relativeLayout);
        relativeLayout.setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout2 = nativeAdHolder.placeholderLayout;
        Intrinsics.checkNotNull(relativeLayout2);
        relativeLayout2.setVisibility(View.GONE);
        nativeAdHolder.nativeAdView.setVisibility(View.VISIBLE);
        Log.e("LockNative", "AdMob Medium loaded ");
    }
}
