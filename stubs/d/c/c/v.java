// Stand-in for Volley's Response: a parsed result with its cache entry, or an error; a = ErrorListener, b_2 = Listener.
package d.c.c;

import com.android.volley.VolleyError;

public class v<T> {
    public final T a;
    public final d.c.c.b_2 b;
    public final VolleyError c;

    public v(T result, d.c.c.b_2 cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
        this.c = null;
    }

    public v(VolleyError error) {
        this.a = null;
        this.b = null;
        this.c = error;
    }

    public interface a {
        void a(VolleyError error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}
