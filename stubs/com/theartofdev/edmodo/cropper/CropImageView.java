// Stand-in for the Android Image Cropper's CropImageView: shows a bitmap, rotates it, and crops
// its centre at a fixed aspect ratio as a rectangle or an oval, delivering the result on the main looper.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum CropShape { RECTANGLE, OVAL }

    public interface d_2 {
        void onCropImageComplete(CropImageView view, Bitmap cropped);
    }

    public static final class CropOverlay {
        int aspectRatioX = 1;
        int aspectRatioY = 1;

        public void setAspectRatioX(int x) { aspectRatioX = x; }

        public void setAspectRatioY(int y) { aspectRatioY = y; }
    }

    public final CropOverlay n = new CropOverlay();
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private Bitmap bitmap;
    private d_2 listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setFixedAspectRatio(boolean fixed) { fixedAspectRatio = fixed; }

    public void setCropShape(CropShape shape) { cropShape = shape; }

    public CropShape getCropShape() { return cropShape; }

    public void setOnCropImageCompleteListener(d_2 l) { listener = l; }

    /** Rotates the shown image clockwise by the given degrees. */
    public void e(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public void getCroppedImageAsync() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixedAspectRatio) {
            // the largest centred window of the aspect ratio
            if (w * n.aspectRatioY > h * n.aspectRatioX) w = h * n.aspectRatioX / n.aspectRatioY;
            else h = w * n.aspectRatioY / n.aspectRatioX;
        }
        int left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        // The crop runs on the calling thread here and only the callback is posted. The library
        // crops in a background task.
        final Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(new RectF(0, 0, w, h), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, new Rect(left, top, left + w, top + h), new Rect(0, 0, w, h), paint);
        new Handler(Looper.getMainLooper()).post(() -> listener.onCropImageComplete(this, result));
    }
}
