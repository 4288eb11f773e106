/*
 * Switches the activity's crop view to a fixed-ratio rectangle with equal X and Y ratio values of
 * 2, which gives a square frame, then lets the activity highlight the chosen shape.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropRatioClick implements View.OnClickListener {

    public final CropActivity activity;

    @Override
    public final void onClick(View view) {
        CropImageView cropImageView = activity.cropImageView;
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);

        CropImageView cropImageView2 = activity.cropImageView;
        cropImageView2.setFixedAspectRatio(true);

        // All three locals hold the same activity.cropImageView; the fixed-ratio flag is set again
        // after the ratio values change.
        CropImageView cropImageView3 = activity.cropImageView;
        cropImageView3.n.setAspectRatioX(2);
        cropImageView3.n.setAspectRatioY(2);
        cropImageView3.setFixedAspectRatio(true);

        activity.highlightCropShape();
    }

    public CropRatioClick(CropActivity activity) {
        this.activity = activity;
    }
}
