/*
 * Turns two banner callbacks into log and UI changes on a BannerAdHolder. b logs the error's b
 * text under the holder's tag. e shows bannerView and adContainer, hides loadingView, and logs the
 * load.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends d.g.b.d.a.d_2 {
    public final BannerAdHolder holder;

    public BannerAdListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override // d.g.b.d.a.d_2
    public void b(d.g.b.d.a.m adError) {
        String TAG = this.holder.tag;
        // A null error throws NullPointerException here, before anything is logged.
        Intrinsics.checkNotNull(adError);
        Log.e(TAG, Intrinsics.stringPlus("Load Banner Error ", adError.b));

    }

    @Override // d.g.b.d.a.d_2
    public void e() {
        this.holder.bannerView.setVisibility(View.VISIBLE);
        this.holder.loadingView.setVisibility(View.GONE);
        BannerAdHolder bannerAdHolder = this.holder;
        bannerAdHolder.adContainer.setVisibility(View.VISIBLE);
        String TAG = bannerAdHolder.tag;
        Log.e(TAG, "Banner Ad Loaded ");
    }
}
