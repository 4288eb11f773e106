/*
 * A ByteArrayOutputStream whose buffers come from a Volley ByteArrayPool and are returned to it.
 * Every write first ensures capacity, swapping to a larger pooled array when needed. close returns
 * the buffer and nulls it, so no write may follow close.
 */
package d.c.c.d0;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int initialCapacity) {
        this.pool = pool;
        // Starts with at least 256 bytes; an initial capacity of 100 asks the pool for 256.
        this.buf = pool.getBuf(Math.max(initialCapacity, 256));
    }

    // Swaps in a pooled buffer of twice the needed size when the current one is too small
    public final void ensureCapacity(int length) {
        int i = this.count;
        byte[] bArr = this.buf;
        if (i + length > bArr.length) {
            // For example, with count 1000 and a 1024-byte buffer, writing 100 bytes needs 1100
            // and asks the pool for 2200.
            byte[] newbuf2 = this.pool.getBuf((i + length) * 2);
            System.arraycopy(bArr, 0, newbuf2, 0, this.count);
            // The old array goes back to the pool only after its bytes have been copied out.
            this.pool.returnBuf(this.buf);
            this.buf = newbuf2;
        }
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // With buf null, a later write throws NullPointerException in ensureCapacity.
        this.buf = null;
        super.close();
    }

    @Override // java.lang.Object
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
