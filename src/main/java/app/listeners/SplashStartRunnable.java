/*
 * Calls openMainActivity on the SplashActivity it holds; SplashAdRunnable posts it with a 2000 ms
 * delay when the app is unlocked.
 */
package app.listeners;

import com.app.multilock.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashStartRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = SplashActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this.splashActivity, "this$0");
        this.splashActivity.openMainActivity();
    }
}
