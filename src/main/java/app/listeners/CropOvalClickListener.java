/*
 * Sets the crop screen's CropImageView to the oval crop shape when clicked, then asks CropActivity
 * to refresh its shape highlight.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropOvalClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropOvalClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CropActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this.cropActivity, "this$0");
        CropImageView cropImageView = this.cropActivity.cropImageView;
        // cropImageView must already be set; otherwise it throws and nothing changes.
        if (cropImageView != null) {
            cropImageView.setCropShape(CropImageView.CropShape.OVAL);
            // Runs only after setCropShape has succeeded, so the highlight is refreshed only when
            // cropImageView exists.
            this.cropActivity.highlightCropShape();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
        throw null;
    }
}
