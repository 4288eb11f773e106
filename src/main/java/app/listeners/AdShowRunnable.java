/*
 * Decides, on the splash screen, whether to show the loaded interstitial or go on to the main
 * screen. If the activity is in the foreground and interstitialAd is set, it calls c with the
 * activity, passes a new SplashAdListener to b, and returns without opening the main screen.
 * Otherwise it opens the main screen, but only while the activity is in the foreground.
 */
package app.listeners;

import android.util.Log;

import com.app.multilock.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowRunnable implements Runnable {

    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        int code = SplashActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            if (activity.isInForeground) {
                d.g.b.d.a.y.a interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    Intrinsics.checkNotNull(interstitialAd);
                    interstitialAd.c(activity);
                    Log.e(activity.logTag, "AdMobAd Show");
                    d.g.b.d.a.y.a interstitialAd2 = activity.interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.b(new SplashAdListener(activity));
                        return;
                    }
                    return;
                }
            }
            Log.e(activity.logTag, "No One  Show");
            if (activity.isInForeground) {
                activity.openMainActivity();
            }
        } catch (RuntimeException e) {
            // Any runtime failure opens the main screen even when the activity is in the
            // background, unlike the normal path.
            e.printStackTrace();
            Log.e(activity.logTag, Intrinsics.stringPlus("Exception", e.getMessage()));
            activity.openMainActivity();
        }
    }

    public AdShowRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
