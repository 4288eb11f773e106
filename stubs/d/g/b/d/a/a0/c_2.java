// Stand-in for Google Mobile Ads' OnNativeAdLoadedListener (obfuscated d.g.b.d.a.a0.c).
package d.g.b.d.a.a0;

public interface c_2 {
    void a(b_2 nativeAd);
}
