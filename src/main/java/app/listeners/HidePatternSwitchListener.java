/*
 * Persists the switch state under the "hidePattern" key through the settings activity's shared
 * lock-preference editor, then logs it using the screen title as tag.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import app.lock.LockPrefs;

import com.app.multilock.activities.SettingsActivity;

/**
 * Listener class for handling the hide-pattern toggle.
 * Stores the switch state in the lock preferences.
 */
public final class HidePatternSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingsActivity settings;

  public HidePatternSwitchListener(SettingsActivity settings) {
    this.settings = settings;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    LockPrefs lockPreference = settings.lockPreference;
    lockPreference.editor.putBoolean("hidePattern", isChecked);
    // apply() writes asynchronously, so the handler does not block on disk.
    lockPreference.editor.apply();
    Log.e(settings.screenTitle, " hiePatternSwitch  " + isChecked);
  }
}
