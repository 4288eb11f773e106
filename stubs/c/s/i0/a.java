// Stand-in for Volley's HttpHeaderParser names used by d.c.c.d0 (u = parseCacheHeaders, v = parseCharset); hands on to the served parser.
package c.s.i0;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.Map;

public class a {
    public static d.c.c.b_2 u(d.c.c.m response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response);
        if (parsed == null) {
            return null;
        }
        d.c.c.b_2 entry = new d.c.c.b_2();
        entry.a = parsed.data;
        entry.g = parsed.responseHeaders;
        entry.h = new ArrayList<>();
        for (Header header : parsed.allResponseHeaders) {
            entry.h.add(new d.c.c.j_2(header.getName(), header.getValue()));
        }
        return entry;
    }

    public static String v(Map<String, String> headers, String defaultCharset) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}
