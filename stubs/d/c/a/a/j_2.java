// Stand-in for Play Billing's product entry of a SKU details query: a = SKU id.
package d.c.a.a;

public final class j_2 {
    public final String a;

    public j_2(String sku) {
        this.a = sku;
    }
}
