// Stand-in for Volley's ParseError name; hands on to the served ParseError.
package d.c.c;

import com.android.volley.ParseError;

public class o extends ParseError {
    public o(Throwable cause) {
        super(cause);
    }
}
