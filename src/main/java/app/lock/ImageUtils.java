/*
 * Keeps mutable static state that other code reads and writes directly: the current and last
 * package names, a selected app, and an integer-keyed map of package names. It also decodes an
 * image file at reduced size. The decode runs in two passes: the first reads only the image
 * bounds, and the second decodes the pixels using a sample size derived from those bounds.
 */
package app.lock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

import app.model.AppInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {
    public static final ImageUtils instance = null;
    public static String currentPackage = "";
    public static AppInfo selectedApp;
    /**
     * Keys are plain integer slots, and the static block below seeds slot 0 before any caller can
     * read the map.
     */
    public static final HashMap<Integer, String> lockedPackages = new HashMap<>();
    public static String lastPackage = "";

    static {
        lockedPackages.put(0, "com.whatsapp");
    }

    /**
     * Both setters reject a null name with an exception, so these fields never become null through
     * them.
     */
    public static final void setCurrentPackage(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        currentPackage = packageName;
    }

    public static final void setLastPackage(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        lastPackage = packageName;
    }

    public static final Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        int sampleSize = 1;
        // With bounds-only decoding, no pixels are allocated; the call just fills outWidth and
        // outHeight for the ratio math below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Sample by the smaller of the rounded height and width ratios
        if (outHeight > reqHeight || outWidth > reqWidth) {
            float heightRatio = (float) outHeight / reqHeight;
            if (Float.isNaN(heightRatio)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            sampleSize = Math.round(heightRatio);
            float widthRatio = (float) outWidth / reqWidth;
            if (Float.isNaN(widthRatio)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int round = Math.round(widthRatio);
            if (sampleSize >= round) {
                sampleSize = round;
            }
        }
        // The platform uses a power of two at or below this value, so 3 decodes as 2.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
