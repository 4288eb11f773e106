/*
 * Ad callbacks for the splash screen. Methods a and b both open the main activity and log at error
 * level, while c only logs, so the splash moves on after the ad is dismissed or fails to show, not
 * when it appears.
 */
package app.listeners;

import android.util.Log;

import com.app.multilock.activities.SplashActivity;

public final class SplashAdListener extends d.g.b.d.a.l {

    public final SplashActivity activity;
    @Override
    public void a() {
        activity.openMainActivity();
        Log.e(activity.logTag, "Ad was dismissed.");
    }

    @Override
    public void b(d.g.b.d.a.a adError) {
        activity.openMainActivity();
        Log.e(activity.logTag, "Ad was Failed To Show.");
    }

    @Override
    public void c() {
        Log.e(activity.logTag, "Ad showed fullscreen content.");
    }

    public SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
