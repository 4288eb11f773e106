// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated d.g.b.d.a.l):
// a = dismissed, b = failed to show, c = shown.
package d.g.b.d.a;

public abstract class l {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
