package d.c.c.d0;

import d.c.c.r;
import d.c.c.v;

import java.io.UnsupportedEncodingException;

public class StringRequest extends r {
    public final Object lock = new Object();
    public v.b_2<String> listener;

    @Override // d.c.c.r
    public v<String> m(d.c.c.m response) {
        String parsed;
        try {
            // ISO-8859-1 maps each byte to one character, so any body decodes.
            parsed = new String(response.a, c.s.i0.a.v(response.b, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset falls back to the platform default.
            parsed = new String(response.a);
        }
        return new v<>(parsed, c.s.i0.a.u(response));
    }

    @Override // d.c.c.r
    public void b(Object result) {
        String response = (String) result;
        v.b_2<String> listener;
        // The listener is snapshotted under the lock; the callback runs outside it.
        synchronized (this.lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.a(response);
        }
    }

    public StringRequest(int method, String url, v.b_2<String> listener, v.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }
}
