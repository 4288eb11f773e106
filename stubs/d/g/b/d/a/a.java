// Stand-in for Google Mobile Ads' AdError (obfuscated d.g.b.d.a.a): a code and a message.
package d.g.b.d.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
