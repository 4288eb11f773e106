// Stand-in for Volley's Cache.Entry as d.c.c.d0 reads it: a = data, g = header map, h = header list.
package d.c.c;

import java.util.List;
import java.util.Map;

public class b_2 {
    public byte[] a;
    public Map<String, String> g;
    public List<j_2> h;
}
