// Stand-in for Google Mobile Ads' AdListener wrapper (obfuscated d.g.b.d.f.a.ep).
package d.g.b.d.f.a;

import d.g.b.d.a.d_2;

public class ep {
    final d_2 listener;

    public ep(d_2 listener) {
        this.listener = listener;
    }
}
