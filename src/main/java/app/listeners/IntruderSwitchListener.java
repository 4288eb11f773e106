/*
 * Saves the switch as "takeIntruder" in the lock preferences and, only when turned on, requests
 * storage and camera permissions through Dexter, passing results to a SettingsPermissionsListener.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import app.lock.LockPrefs;

import com.app.multilock.activities.SettingsActivity;
import com.karumi.dexter.Dexter;

public final class IntruderSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity settings;

  public IntruderSwitchListener(SettingsActivity settings) {
    this.settings = settings;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    LockPrefs lockPreference = settings.lockPreference;
    lockPreference.editor.putBoolean("takeIntruder", isChecked);
    lockPreference.editor.apply();
    // The value is stored before the permission check, so it stays true even if permissions are
    // denied.
    if (isChecked) {
      try {
        // onSameThread delivers permission callbacks on the calling thread.
        Dexter.withActivity(settings)
            .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .withListener(new SettingsPermissionsListener(settings))
            .onSameThread()
            .check();
      } catch (RuntimeException e) {
        // A failed request is only logged; the saved value is unchanged.
        e.printStackTrace();
        Log.i("Permission", "Exception" + e.getMessage());
      }
    }
    Log.e(settings.screenTitle, " intruderSwitch  " + isChecked);
  }
}
