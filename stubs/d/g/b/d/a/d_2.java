// Stand-in for Google Mobile Ads' AdListener (obfuscated d.g.b.d.a.d): b = failed to load, e = loaded.
package d.g.b.d.a;

public abstract class d_2 {
    public void b(m error) {
    }

    public void e() {
    }
}
