/*
 * Click handler for the crop screen's done button. It asks the activity's crop view to crop
 * asynchronously, and the cropped bitmap goes later to the view's listener rather than coming back
 * here.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropDoneClick implements View.OnClickListener {

    public final CropActivity activity;

    @Override
    public final void onClick(View view) {
        CropImageView cropImageView = activity.cropImageView;
        cropImageView.getCroppedImageAsync();
    }

    public CropDoneClick(CropActivity activity) {
        this.activity = activity;
    }
}
