/*
 * Opens the main screen from the splash activity when run, with no foreground or ad check, unlike
 * AdShowRunnable.
 */
package app.listeners;

import com.app.multilock.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        int code = SplashActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each run makes one more openMainActivity call.
        activity.openMainActivity();
    }

    public SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
