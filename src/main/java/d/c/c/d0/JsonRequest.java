package d.c.c.d0;

import android.util.Log;

import d.c.c.b0;
import d.c.c.r;
import d.c.c.v;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request whose response is parsed as a JSON object; any body is sent as UTF-8 with a JSON content
 * type.
 */
public class JsonRequest extends r {
    public static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");
    public final Object lock = new Object();
    public v.b_2 listener;
    public final String requestBody;

    public JsonRequest(int method, String url, JSONObject body, v.b_2<JSONObject> listener, v.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = body == null ? null : body.toString();
    }

    @Override // d.c.c.r
    public void b(Object response) {
        v.b_2 tempListener;
        // The listener is read under the lock but called outside it, so the callback never runs
        // while holding the lock.
        synchronized (this.lock) {
            tempListener = this.listener;
        }
        if (tempListener != null) {
            tempListener.a(response);
        }
    }

    @Override // d.c.c.r
    public byte[] d() {
        try {
            // No body yields null rather than an empty array.
            if (this.requestBody != null) {
                return this.requestBody.getBytes("utf-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            Log.wtf("Volley", b0.a("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8"));
            return null;
        }
    }

    @Override // d.c.c.r
    public String e() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override // d.c.c.r
    public byte[] g() {
        return d();
    }

    @Override // d.c.c.r
    public v<JSONObject> m(d.c.c.m response) {
        // A bad charset or malformed JSON, including an empty body or a top-level array, becomes
        // an error result instead of a thrown exception.
        try {
            String jsonString = new String(response.a, c.s.i0.a.v(response.b, "utf-8"));
            JSONObject result = new JSONObject(jsonString);
            d.c.c.b_2 u = c.s.i0.a.u(response);
            return new v<>(result, u);
        } catch (UnsupportedEncodingException e) {
            d.c.c.o parseError = new d.c.c.o(e);
            return new v<>(parseError);
        } catch (JSONException je) {
            d.c.c.o parseError2 = new d.c.c.o(je);
            return new v<>(parseError2);
        }
    }
}
