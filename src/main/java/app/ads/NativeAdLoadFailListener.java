package app.ads;

import android.util.Log;

public final class NativeAdLoadFailListener extends d.g.b.d.a.d_2 {
    public final NativeAdHolder holder;

    public NativeAdLoadFailListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override // d.g.b.d.a.d_2
    public void b(d.g.b.d.a.m loadAdError) {
        g.h.b.c_2.e(loadAdError, "loadAdError");
        Log.e("LockNative", g.h.b.c_2.i("AdMob Medium Failed to load ", loadAdError.d()));
        this.holder.hideAds();
    }
}
