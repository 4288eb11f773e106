// Stand-in for Google Mobile Ads' client registry (obfuscated d.g.b.d.f.a.nq): a.c is the client provider.
package d.g.b.d.f.a;

public class nq {
    public static final nq a = new nq();
    public final lq c = new lq();
}
