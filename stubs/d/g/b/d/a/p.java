// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (obfuscated d.g.b.d.a.p).
package d.g.b.d.a;

public interface p {
    void c(d.g.b.d.a.c0.a rewardItem);
}
