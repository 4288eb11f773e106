// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (obfuscated d.g.b.d.f.a.f70).
package d.g.b.d.f.a;

import d.g.b.d.a.a0.c_2;

public class f70 {
    final c_2 listener;

    public f70(c_2 listener) {
        this.listener = listener;
    }
}
