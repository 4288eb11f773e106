// Stand-in for Play Billing's internal logger: e = info, f = warning.
package d.g.b.d.f.g;

import android.util.Log;

public class a {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
