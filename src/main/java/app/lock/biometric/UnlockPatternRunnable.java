/*
 * When run, clears the pattern on UnlockAppsActivity's PatternLockView. It holds only the
 * activity, so it can be posted and run later on the UI thread.
 */
package app.lock.biometric;

import com.andrognito.patternlockview.PatternLockView;
import com.app.multilock.applock.UnlockAppsActivity;

public final class UnlockPatternRunnable implements Runnable {
    public final UnlockAppsActivity activity;

    @Override
    public final void run() {
        UnlockAppsActivity activity = this.activity;
        PatternLockView patternLockView = activity.patternLockView;
        patternLockView.clearPattern();
    }

    public UnlockPatternRunnable(UnlockAppsActivity unlockAppsActivity) {
        this.activity = unlockAppsActivity;
    }
}
