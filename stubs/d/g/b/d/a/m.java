// Stand-in for Google Mobile Ads' LoadAdError (obfuscated d.g.b.d.a.m): why a load gave no ad.
package d.g.b.d.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }

    public static m noFill() {
        return new m(3, "No fill.");
    }

    public String d() {
        return a + ": " + b;
    }
}
