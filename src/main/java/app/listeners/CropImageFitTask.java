/*
 * Decodes the image at the activity's resultKey path and shows it in the crop view, scaled up or
 * down to fit the view's current size with its aspect ratio kept.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.multilock.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropImageFitTask implements Runnable {

    public final CropActivity activity;

    @Override
    public final void run() {
        final CropImageView cropImageView = activity.cropImageView;
        final String path = activity.resultKey;
        final Bitmap bitmapLoad = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded gives null; the view is then left empty.
        if (bitmapLoad == null) {
            return;
        }

        // The target box is the view's own size, so this must run once the view has been measured.
        final int reqWidth = activity.cropImageView.getWidth();
        final int reqHeight = activity.cropImageView.getHeight();

        Bitmap bitmap = bitmapLoad;
        int width = reqWidth;
        int height = reqHeight;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Scale the bitmap to fit inside the view while keeping its aspect ratio
        if (bitmapWidth >= bitmapHeight) {
            // Wide or square images fill the width first: a 400x200 bitmap in a 1000x800 view
            // gives height 200*1000/400 = 500, which fits, so the result is 1000x500.
            height = (bitmapHeight * width) / bitmapWidth;
            if (height > reqHeight) {
                // Too tall after filling the width, so the width shrinks by the same factor:
                // 400x300 in a 600x300 view gives height 450, then width 600*300/450 = 400.
                width = (width * reqHeight) / height;
                height = reqHeight;
            }
        } else {
            // Tall images fill the height first, and the height shrinks instead when the width
            // overflows; integer division truncates each result.
            width = (bitmapWidth * height) / bitmapHeight;
            if (width > reqWidth) {
                height = (height * reqWidth) / width;
                width = reqWidth;
            }
        }
        cropImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    public CropImageFitTask(CropActivity activity) {
        this.activity = activity;
    }
}
