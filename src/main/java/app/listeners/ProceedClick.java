/*
 * Click handler for the proceed button that acts only while the activity's permission-requested
 * flag is false. It opens the camera when storage permission is held and otherwise requests media
 * permissions.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.SetIconActivity;

public final class ProceedClick implements View.OnClickListener {

    public final SetIconActivity activity;

     @Override
    public final void onClick(View view) {
        if (!activity.getPermissionRequested()) {
            // Set before either branch, so later taps do nothing while the flag stays true.
            activity.setPermissionRequested(true);

            if (activity.hasStoragePermission()) {
                activity.launchCamera();
            } else {
                // The gallery flag is cleared before the request, so the request is marked as not
                // coming from a gallery pick.
                activity.setPickFromGallery(false);
                activity.requestMediaPermissions();
            }
        }
    }

    public ProceedClick(SetIconActivity activity) {
        this.activity = activity;
    }
}
