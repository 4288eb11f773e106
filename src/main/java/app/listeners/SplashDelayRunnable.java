package app.listeners;

import com.app.multilock.activities.SplashActivity;
import g.h.b.c_2;

/**
 * When run, moves straight on to the main screen. The delay itself is set wherever this runnable
 * is scheduled.
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        int code = SplashActivity.defaultCode;
        c_2.e(activity, "this$0");
        activity.openMainActivity();
    }

    public SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
