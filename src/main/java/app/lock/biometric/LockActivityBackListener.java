/*
 * Makes a click in LockAppsActivity behave like the system back button. It goes through the
 * activity's OnBackPressedDispatcher, so any registered back callbacks run before the default
 * finish.
 */
package app.lock.biometric;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.app.multilock.applock.LockAppsActivity;

public final class LockActivityBackListener implements View.OnClickListener {
    public final LockAppsActivity activity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.activity;
        // Dispatch a back press
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public LockActivityBackListener(LockAppsActivity activity) {
        this.activity = activity;
    }
}
