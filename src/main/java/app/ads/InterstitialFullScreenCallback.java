/*
 * Reacts to an InterstitialAdManager's full-screen events: a starts a fresh load with the
 * manager's stored context, while b and c only log.
 */
package app.ads;

import android.util.Log;

import com.app.multilock.activities.MultiController;

public final class InterstitialFullScreenCallback extends d.g.b.d.a.l {
    public final InterstitialAdManager manager;

    public InterstitialFullScreenCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override // d.g.b.d.a.l
    public void a() {
        boolean unlocked = MultiController.isUnlocked;
        // The reload runs on every a call, using the context saved on the manager.
        this.manager.loadAd(this.manager.context);
        Log.e("InterstitialAds", "Ad was dismissed.");
    }

    @Override // d.g.b.d.a.l
    public void b(d.g.b.d.a.a adError) {
        Log.e("InterstitialAds", "Ad was Failed To Show.");
    }

    @Override // d.g.b.d.a.l
    public void c() {
        Log.e("InterstitialAds", "Ad showed fullscreen content.");
    }
}
