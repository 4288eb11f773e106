/*
 * Saves the fingerprint switch state from the settings screen into the lock preferences under the
 * key fingerPrint, then logs it with the screen title as the tag.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import app.lock.LockPrefs;
import com.app.multilock.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        boolean selectionMode = SettingsActivity.isSelectionMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LockPrefs lockPreference = activity.lockPreference;
        if (lockPreference != null) {
            // The value is put through the shared editor and applied on every toggle, with no
            // batching of changes.
            lockPreference.editor.putBoolean("fingerPrint", isChecked);
            lockPreference.editor.apply();
            Log.e(activity.screenTitle, " fingerPrintSwitch  " + isChecked);
            return;
        }
        // This is reached only when lockPreference was never set: the toggle then fails with an
        // exception and nothing is saved.
        Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
        throw null;
    }

    public FingerprintSwitchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
