// Stand-in for Volley's Request as d.c.c.d0 extends it: parse (m), deliver (b), body hooks (d, e, g), cache entry (w), retry state (v).
package d.c.c;

public abstract class r<T> {
    public final int method;
    public final String url;
    public final v.a errorListener;
    public b_2 w;
    public final Retries v = new Retries();

    public r(int method, String url, v.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract v<T> m(m response);

    public abstract void b(T response);

    public byte[] d() {
        return null;
    }

    public String e() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] g() {
        return d();
    }

    public static final class Retries {
        public int b;
    }
}
