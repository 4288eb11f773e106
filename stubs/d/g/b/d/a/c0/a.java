// Stand-in for Google Mobile Ads' RewardItem (obfuscated d.g.b.d.a.c0.a).
package d.g.b.d.a.c0;

public interface a {
}
