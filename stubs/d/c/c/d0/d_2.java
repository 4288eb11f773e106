// Stand-in for Volley's ByteArrayPool names (a = getBuf, b = returnBuf); hands on to the served ByteArrayPool.
package d.c.c.d0;

import com.android.volley.toolbox.ByteArrayPool;

public class d_2 extends ByteArrayPool {
    public d_2(int sizeLimit) {
        super(sizeLimit);
    }

    public byte[] a(int length) {
        return getBuf(length);
    }

    public void b(byte[] buf) {
        returnBuf(buf);
    }
}
