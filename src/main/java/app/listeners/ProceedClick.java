package app.listeners;

import android.view.View;

import com.app.multilock.activities.SetIconActivity;

public final class ProceedClick implements View.OnClickListener {

    public final SetIconActivity activity;

     @Override
    public final void onClick(View view) {
        if (!activity.permissionRequested) {
            activity.permissionRequested = true;

            if (activity.hasStoragePermission()) {
                activity.launchCamera();
            } else {
                activity.pickFromGallery = false;
                activity.requestMediaPermissions();
            }
        }
    }

    public ProceedClick(SetIconActivity activity) {
        this.activity = activity;
    }
}
