/*
 * Stores or clears the interstitialAd field of the SplashActivity it was built with, and logs
 * under the activity's logTag each time.
 */
package app.listeners;

import android.util.Log;

import com.app.multilock.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoadCallback extends d.g.b.d.a.y.b_2 {
    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override // d.g.b.d.a.y.b_2
    public void a(d.g.b.d.a.m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Logs adError.b, then sets interstitialAd to null so the activity holds no object from
        // this callback.
        Log.e(this.splashActivity.logTag, adError.b);
        this.splashActivity.interstitialAd = null;
    }

    @Override // d.g.b.d.a.y.b_2
    public void b(Object loadedAd) {
        // The object received is cast to d.g.b.d.a.y.a; any other type throws ClassCastException
        // before anything is stored.
        d.g.b.d.a.y.a interstitialAd2 = (d.g.b.d.a.y.a) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
        Log.e(this.splashActivity.logTag, "Ad was loaded.");
        this.splashActivity.interstitialAd = interstitialAd2;
    }
}
