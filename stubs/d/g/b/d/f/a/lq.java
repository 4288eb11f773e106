// Stand-in for Google Mobile Ads' ad client provider (obfuscated d.g.b.d.f.a.lq); nothing to reach here.
package d.g.b.d.f.a;

public class lq {
}
