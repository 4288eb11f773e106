// Stand-in for Google Mobile Ads' ad request converter (obfuscated d.g.b.d.f.a.mp).
package d.g.b.d.f.a;

public class mp {
    public static final mp a = new mp();
}
