/*
 * Writes the cropped bitmap to a PNG file in the activity's cache directory, then closes the crop
 * screen with an OK result once the file is written.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;

import app.lock.ImageUtils;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the cropped image, hands its path on through ImageUtils.lastPackage and returns RESULT_OK.
 */
public final class CropActivityListener implements CropImageView.d_2 {

    public final CropActivity activity;

    public CropActivityListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropImageComplete(CropImageView view, Bitmap cropped) {
        // A fixed name in the cache directory, so each crop overwrites the previous file.
        File file = new File(activity.getCacheDir(), "cropped_icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write skips setting the result and finishing, so the crop screen stays
            // open.
            return;
        }
        ImageUtils.setLastPackage(file.getAbsolutePath());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
