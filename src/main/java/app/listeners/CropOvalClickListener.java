package app.listeners;

import android.view.View;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import g.h.b.c_2;

/**
 * Switches the crop shape to oval and updates the shape highlight.
 */
public final class CropOvalClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropOvalClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CropActivity.defaultCode;
        c_2.e(this.cropActivity, "this$0");
        CropImageView cropImageView = this.cropActivity.cropImageView;
        // cropImageView must already be set; otherwise the c_2.j branch runs and nothing changes.
        if (cropImageView != null) {
            cropImageView.setCropShape(CropImageView.CropShape.OVAL);
            this.cropActivity.highlightCropShape();
            return;
        }
        c_2.j("cropImageView");
        throw null;
    }
}
