// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (obfuscated d.g.b.d.a.c0.b):
// a = failed to load, b = loaded (the RewardedAd).
package d.g.b.d.a.c0;

import d.g.b.d.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
