package app.ads;

import android.util.Log;
import android.view.View;

/**
 * Banner load listener that logs failures and reveals the banner once it loads.
 */
public final class BannerAdListener extends d.g.b.d.a.d_2 {
    public final BannerAdHolder holder;

    public BannerAdListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override // d.g.b.d.a.d_2
    public void b(d.g.b.d.a.m adError) {
        String TAG = this.holder.tag;
        g.h.b.c_2.c(adError);
        Log.e(TAG, g.h.b.c_2.i("Load Banner Error ", adError.b));

    }

    @Override // d.g.b.d.a.d_2
    public void e() {
        // The banner is shown, the loader is hidden and the container is shown.
        this.holder.bannerView.setVisibility(View.VISIBLE);
        this.holder.loadingView.setVisibility(View.GONE);
        BannerAdHolder bannerAdHolder = this.holder;
        bannerAdHolder.adContainer.setVisibility(View.VISIBLE);
        String TAG = bannerAdHolder.tag;
        Log.e(TAG, "Banner Ad Loaded ");
    }
}
