package app.lock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LaunchState {
    public static boolean isLaunched;
    public static Intent intent;

    /** Copies a picked image into the cache, so it can be read as a file path. */
    public static String getFilePath(Context context, Uri uri) throws IOException {
        // The name is fixed, so each pick overwrites the last copy, and paths returned earlier
        // then point at the new image.
        File file = new File(context.getCacheDir(), "picked_image");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream; with a non-empty buffer it never returns 0
            // early.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file.getAbsolutePath();
    }
}
