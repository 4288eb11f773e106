// Stand-in for Play Billing's purchases-updated receiver: b = registered, c = its manager; hands the broadcast's
// response code to the purchases listener.
package d.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public class k extends BroadcastReceiver {
    public boolean b;
    public final l c;

    public k(l manager) {
        this.c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        c.c.onPurchaseResult(new BillingResult(intent.getIntExtra("RESPONSE_CODE", 6)), null);
    }
}
