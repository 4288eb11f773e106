/*
 * On click, builds and shows a dialog whose positive button hands control to an
 * IntruderDeleteClickListener built with the same settings activity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SettingsActivity;

/**
 * Listener class for handling delete confirmation.
 * Shows a dialog asking for confirmation before deleting.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public DeleteConfirmListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setMessage(R.string.delete_msg);
      builder.setPositiveButton(R.string.delete, new IntruderDeleteClickListener(activity));
      // A null listener means the negative button only dismisses the dialog.
      builder.setNegativeButton(R.string.cancel, null);
      AlertDialog dialog = builder.create();
      dialog.show();
    } catch (RuntimeException e) {
      Log.e("exception", " Exception " + e.getMessage());
      e.printStackTrace();
    }
  }
}
