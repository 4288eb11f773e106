/*
 * Writes load results into the shared InterstitialAdManager. Failure logs the error text, clears
 * interstitialAd and increments loadFailures. Success casts the object and stores it in
 * interstitialAd.
 */
package app.ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener extends d.g.b.d.a.y.b_2 {
    public final InterstitialAdManager manager;

    public InterstitialLoadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override // d.g.b.d.a.y.b_2
    public void a(d.g.b.d.a.m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("InterstitialAds", adError.b);
        InterstitialAdManager interstitialAdManager = this.manager;
        // A failure discards any ad stored by an earlier success.
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.loadFailures++;
    }

    @Override // d.g.b.d.a.y.b_2
    public void b(Object obj) {
        // Any other object type throws ClassCastException before the field is set.
        d.g.b.d.a.y.a interstitialAd = (d.g.b.d.a.y.a) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.e("InterstitialAds", "Ad was loaded.");
        this.manager.interstitialAd = interstitialAd;
    }
}
