package d.c.c.d0;

import d.c.c.b0;
import d.c.c.r;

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

    /**
     * Builds a 304 response; without a cached entry only the server's headers are used.
     */
    public static d.c.c.m createNotModifiedResponse(r<?> request, long requestDuration, List<d.c.c.j_2> responseHeaders) {
        d.c.c.b_2 entry = request.w;
        if (entry == null) {
            return new d.c.c.m(304, null, true, requestDuration, responseHeaders);
        }
        // Header names compare case-insensitively, so a server "ETag" hides a cached "etag".
        TreeSet<String> keys = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            Iterator<d.c.c.j_2> it = responseHeaders.iterator();
            while (it.hasNext()) {
                d.c.c.j_2 header = it.next();
                keys.add(header.a_3);
            }
        }
        // Cached headers are only added where the response has none of the same name
        ArrayList arrayList = new ArrayList(responseHeaders);
        // When entry.h is non-null, entry.g is never consulted, even if entry.h is empty.
        List<d.c.c.j_2> list = entry.h;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<d.c.c.j_2> it2 = entry.h.iterator();
                while (it2.hasNext()) {
                    d.c.c.j_2 header2 = it2.next();
                    if (!keys.contains(header2.a_3)) {
                        arrayList.add(header2);
                    }
                }
            }
        } else if (!entry.g.isEmpty()) {
            for (Map.Entry<String, String> header3 : entry.g.entrySet()) {
                if (!keys.contains(header3.getKey())) {
                    arrayList.add(new d.c.c.j_2(header3.getKey(), header3.getValue()));
                }
            }
        }
        return new d.c.c.m(304, entry.a, true, requestDuration, arrayList);
    }

    public static void logResponse(long duration, r<?> request, byte[] response, int statusCode) {
        // Logs every response when b0.a_3 is set, otherwise only those slower than 3 seconds.
        if (b0.a_3 || duration > 3000) {
            b0.b("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request, Long.valueOf(duration), response != null ? Integer.valueOf(response.length) : "null", Integer.valueOf(statusCode), request.v.b);
        }
    }

    public static byte[] readInputStream(InputStream in, int estimatedSize, d_2 pool) throws IOException {
        byte[] buf = null;
        PooledByteArrayOutputStream bytes = new PooledByteArrayOutputStream(pool, estimatedSize);
        try {
            buf = pool.a(1024);
            while (true) {
                int count = in.read(buf);
                if (count != -1) {
                    bytes.write(buf, 0, count);
                } else {
                    // toByteArray copies the data before the finally block hands the buffer back
                    // to the pool.
                    return bytes.toByteArray();
                }
            }
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                b0.d("Error occurred when closing InputStream");
            }
            pool.b(buf);
            bytes.close();
        }
    }
}
