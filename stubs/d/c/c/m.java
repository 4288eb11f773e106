// Stand-in for Volley's NetworkResponse as d.c.c.d0 reads it (a = body, b = headers); hands on to the served NetworkResponse.
package d.c.c;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class m extends NetworkResponse {
    public final byte[] a;
    public final Map<String, String> b;

    public m(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<j_2> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, toHeaders(allHeaders));
        this.a = data;
        this.b = headers;
    }

    static List<Header> toHeaders(List<j_2> list) {
        if (list == null) {
            return null;
        }
        List<Header> headers = new ArrayList<>();
        for (j_2 header : list) {
            headers.add(new Header(header.a_3, header.b_3));
        }
        return headers;
    }
}
