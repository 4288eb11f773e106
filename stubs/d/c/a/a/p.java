// Stand-in for Play Billing's SKU query timeout: reports the timeout with no details.
package d.c.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

public class p implements Runnable {
    public final SkuDetailsResponseListener listener;

    public p(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(i_2.TIMEOUT, null);
    }
}
