// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated d.g.b.d.a.y.b):
// a = failed to load, b = loaded (the InterstitialAd).
package d.g.b.d.a.y;

import d.g.b.d.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
