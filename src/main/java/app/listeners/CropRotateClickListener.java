/*
 * On click, calls e with 90 on the crop screen's CropImageView, then marks the rotate control as
 * the active one. The shape icons are reset first; after that, the rotate button gets its pressed
 * drawable and the rotate label takes the search colour.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropRotateClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropRotateClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CropActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this.cropActivity, "this$0");
        CropImageView cropImageView = this.cropActivity.cropImageView;
        if (cropImageView != null) {
            // Both cropImageView and rotateButton must be set; each missing one throws.
            cropImageView.e(90);
            this.cropActivity.resetShapeIcons();
            ImageView imageView = this.cropActivity.rotateButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.icon_rotate_pressed);
                ((TextView) this.cropActivity.findViewById(R.id.rotateText)).setTextColor(this.cropActivity.getResources().getColor(R.color.search));
                return;
            }
            // When rotateButton is null, e(90) and the icon reset have already run before this
            // throws, and the message names btnRotate.
            Intrinsics.throwUninitializedPropertyAccessException("btnRotate");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
        throw null;
    }
}
