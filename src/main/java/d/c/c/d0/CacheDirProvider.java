/*
 * Lazily resolves a "volley" folder under the app's cache directory and reuses that File on later
 * calls.
 */
package d.c.c.d0;

import android.content.Context;

import java.io.File;

public class CacheDirProvider {
    public final Context context;
    public File cacheDir = null;

    public CacheDirProvider(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        if (this.cacheDir == null) {
            // This only builds the path; no directory is created on disk.
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
