/*
 * A Volley request that sends an optional JSONObject body as UTF-8 JSON and parses the reply into
 * a JSONObject. The body is turned into a string once in the constructor, and getBody encodes it
 * to bytes on each call. parseNetworkResponse decodes the reply with the charset from the response
 * headers, falling back to UTF-8, and attaches cache metadata. deliverResponse reads the listener
 * under a lock before calling it.
 */
package d.c.c.d0;

import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends Request<JSONObject> {
    /**
     * Evaluates to "application/json; charset=utf-8".
     */
    public static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");
    /**
     * deliverResponse reads listener only while holding this lock.
     */
    public final Object lock = new Object();
    public Response.Listener<JSONObject> listener;
    public final String requestBody;

    public JsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        // A null body stays null, so getBody returns null as well.
        this.requestBody = body == null ? null : body.toString();
    }

    @Override // com.android.volley.Request
    public void deliverResponse(JSONObject response) {
        Response.Listener<JSONObject> tempListener;
        synchronized (this.lock) {
            tempListener = this.listener;
        }
        // The listener is copied under the lock and called outside it, so the lock is not held
        // while the callback runs; a null listener means the response is dropped.
        if (tempListener != null) {
            tempListener.onResponse(response);
        }
    }

    @Override // com.android.volley.Request
    public byte[] getBody() {
        try {
            if (this.requestBody != null) {
                return this.requestBody.getBytes("utf-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            // Log.wtf is used because every Java platform must support UTF-8, so this branch is
            // not expected to run.
            Log.wtf("Volley", String.format(Locale.US, "Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8"));
            return null;
        }
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override // com.android.volley.Request
    public byte[] getPostBody() {
        // Returns the same bytes as getBody.
        return getBody();
    }

    @Override // com.android.volley.Request
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset reads the charset from the Content-Type header. For example,
            // "charset=ISO-8859-1" decodes as ISO-8859-1, and a header naming no charset falls
            // back to utf-8.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            JSONObject result = new JSONObject(jsonString);
            Cache.Entry u = HttpHeaderParser.parseCacheHeaders(response);
            // parseCacheHeaders builds the cache entry from headers such as Cache-Control and
            // Expires, and may return null when the response should not be cached.
            return Response.success(result, u);
        } catch (UnsupportedEncodingException e) {
            // Decoding errors and JSON errors both become a ParseError, which Volley hands to the
            // error listener.
            ParseError parseError = new ParseError(e);
            return Response.error(parseError);
        } catch (JSONException je) {
            ParseError parseError2 = new ParseError(je);
            return Response.error(parseError2);
        }
    }
}
