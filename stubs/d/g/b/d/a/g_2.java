// Stand-in for Google Mobile Ads' AdSize (obfuscated d.g.b.d.a.g): width and height in dp; n marks
// an anchored adaptive size.
package d.g.b.d.a;

public class g_2 {
    public static final g_2 a_3 = new g_2(320, 50);
    public static final g_2 i = new g_2(0, 0);
    public final int width;
    public final int height;
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
