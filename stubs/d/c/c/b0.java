// Stand-in for Volley's VolleyLog as d.c.c.d0 calls it; hands on to the served VolleyLog.
package d.c.c;

import com.android.volley.VolleyLog;

import java.util.Locale;

public class b0 {
    public static boolean a_3 = VolleyLog.DEBUG;

    public static String a(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void b(String format, Object... args) {
        VolleyLog.d(format, args);
    }

    public static void d(String format, Object... args) {
        VolleyLog.v(format, args);
    }
}
