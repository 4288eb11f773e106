// Stand-in for Play Billing's SKU details query task: no store protocol is spoken here, so it reports billing
// unavailable with no details on the client's main handler.
package d.c.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

public class n implements Callable<Void> {
    public final a client;
    public final SkuDetailsResponseListener listener;

    public n(a client, String skuType, List<j_2> products, SkuDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c.post(() -> listener.onSkuDetailsResponse(i_2.b, null));
        return null;
    }
}
