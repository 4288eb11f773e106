package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.SetIconActivity;

/**
 * Listener for initiating the gallery image picker.
 * Requests storage permission first when it is missing,
 * otherwise opens the image selection intent.
 */
public final class PickImageListener implements View.OnClickListener {
  public final SetIconActivity activity;

  public PickImageListener(SetIconActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The flag is set before either branch and never cleared here, so later clicks do nothing
    // until the activity resets it.
    if (!activity.getPermissionRequested()) {
      activity.setPermissionRequested(true);
      if (activity.hasStoragePermission()) {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction("android.intent.action.GET_CONTENT");
        // Request code 1 identifies this pick in the activity's result handler.
        activity.startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 1);
      } else {
        // Marks that the gallery should open once the permission result arrives.
        activity.setPickFromGallery(true);
        activity.requestMediaPermissions();
      }
    }
  }
}
