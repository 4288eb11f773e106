// Stand-in for Google Mobile Ads' RewardItem implementation (obfuscated d.g.b.d.f.a.ra0): b = amount.
package d.g.b.d.f.a;

public class ra0 implements d.g.b.d.a.c0.a {
    private final int amount;

    public ra0(int amount) {
        this.amount = amount;
    }

    public int b() {
        return amount;
    }
}
