/*
 * Static helpers for Volley network code: building a 304 Not Modified response from a cached
 * entry, logging responses, and reading a stream into a byte array through pooled buffers.
 * createNotModifiedResponse merges fresh and cached headers, and fresh ones win by
 * case-insensitive name. readInputStream closes the stream it is given in a finally block and
 * returns its pooled arrays whether reading succeeds or fails.
 */
package d.c.c.d0;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public abstract class ResponseUtils {
    public ResponseUtils() {
    }

    public static NetworkResponse createNotModifiedResponse(Request<?> request, long requestDuration, List<Header> responseHeaders) {
        Cache.Entry entry = request.getCacheEntry();
        // With no cache entry there is no data to reuse, so the 304 carries a null body and only
        // the new headers.
        if (entry == null) {
            return new NetworkResponse(304, null, true, requestDuration, responseHeaders);
        }
        // Case-insensitive names mean a fresh "ETag" header keeps a cached "etag" out of the
        // result.
        TreeSet<String> keys = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            Iterator<Header> it = responseHeaders.iterator();
            while (it.hasNext()) {
                Header header = it.next();
                keys.add(header.getName());
            }
        }
        // Cached headers are only added where the response has none of the same name
        ArrayList arrayList = new ArrayList(responseHeaders);
        // When entry.allResponseHeaders is non-null, entry.responseHeaders is never consulted, even if
        // entry.allResponseHeaders is empty.
        List<Header> list = entry.allResponseHeaders;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<Header> it2 = entry.allResponseHeaders.iterator();
                while (it2.hasNext()) {
                    Header header2 = it2.next();
                    if (!keys.contains(header2.getName())) {
                        arrayList.add(header2);
                    }
                }
            }
        } else if (!entry.responseHeaders.isEmpty()) {
            // This map holds one value per name, so each pair is wrapped into a Header before
            // being added.
            for (Map.Entry<String, String> header3 : entry.responseHeaders.entrySet()) {
                if (!keys.contains(header3.getKey())) {
                    arrayList.add(new Header(header3.getKey(), header3.getValue()));
                }
            }
        }
        // The body is the cached data, and the true flag marks the response as not modified.
        return new NetworkResponse(304, entry.data, true, requestDuration, arrayList);
    }

    public static void logResponse(long duration, Request<?> request, byte[] response, int statusCode) {
        // Logs every response when VolleyLog.DEBUG is set, otherwise only those slower than 3
        // seconds.
        if (VolleyLog.DEBUG || duration > 3000) {
            // The size prints as "null" when there is no body; the retry count fills a %s slot.
            VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request, Long.valueOf(duration), response != null ? Integer.valueOf(response.length) : "null", Integer.valueOf(statusCode), request.getRetryPolicy().getCurrentRetryCount());
        }
    }

    public static byte[] readInputStream(InputStream in, int estimatedSize, ByteArrayPool pool) throws IOException {
        byte[] buf = null;
        // An estimatedSize below 256 is raised to 256 by the stream's constructor.
        PooledByteArrayOutputStream bytes = new PooledByteArrayOutputStream(pool, estimatedSize);
        try {
            // Reads in chunks of at least 1024 bytes, since the pool may hand back a larger array
            // and read fills its full length.
            buf = pool.getBuf(1024);
            while (true) {
                int count = in.read(buf);
                if (count != -1) {
                    bytes.write(buf, 0, count);
                } else {
                    // toByteArray copies exactly count bytes, so the pooled buffer's spare
                    // capacity is not part of the result.
                    return bytes.toByteArray();
                }
            }
        } finally {
            try {
                // A failure to close is only logged, so it does not replace the read's result or
                // exception.
                in.close();
            } catch (IOException e) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            // Both pooled arrays go back to the pool even when reading fails.
            pool.returnBuf(buf);
            bytes.close();
        }
    }
}
