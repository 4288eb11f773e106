package app.listeners;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropActivityListener implements CropImageView.d_2 {

    public final CropActivity activity;

    public CropActivityListener(CropActivity activity) {
        this.activity = activity;
    }
}
