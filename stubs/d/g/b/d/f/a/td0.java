// Stand-in for Google Mobile Ads' main-thread handler holder (obfuscated d.g.b.d.f.a.td0).
package d.g.b.d.f.a;

import android.os.Handler;
import android.os.Looper;

public class td0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
