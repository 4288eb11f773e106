// Stand-in for Google Mobile Ads' NativeAd (obfuscated d.g.b.d.a.a0.b): a blank native ad.
package d.g.b.d.a.a0;

public class b_2 {
}
