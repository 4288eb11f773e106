package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.MainActivity;

/**
 * Listener for opening usage access settings.
 * Opens system screen for granting usage access and dismisses the dialog.
 */
public final class UsageAccessListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Dialog dialog;

  public UsageAccessListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The activity's request code lets its result handler tell that the user returned from the
    // usage access screen.
    activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), activity.requestCode);
    // The dialog is dismissed only after the settings screen is started.
    dialog.dismiss();
  }
}
