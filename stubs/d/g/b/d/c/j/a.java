// Stand-in for Google Mobile Ads' client logger (obfuscated d.g.b.d.c.j.a): C3 warns, l3 reports an error.
package d.g.b.d.c.j;

import android.util.Log;

public class a {
    public static void C3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void l3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
