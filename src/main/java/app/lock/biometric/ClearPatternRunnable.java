/*
 * When run, clears whatever pattern is drawn on SelfLockActivity's PatternLockView. It holds only
 * the activity, so it can be posted and run later on the UI thread.
 */
package app.lock.biometric;

import com.andrognito.patternlockview.PatternLockView;
import com.app.multilock.applock.SelfLockActivity;

public final class ClearPatternRunnable implements Runnable {
    public final SelfLockActivity activity;

    @Override
    public final void run() {
        SelfLockActivity activity = this.activity;
        PatternLockView patternLockView = activity.patternLockView;
        patternLockView.clearPattern();
    }

    public ClearPatternRunnable(SelfLockActivity selfLockActivity) {
        this.activity = selfLockActivity;
    }
}
