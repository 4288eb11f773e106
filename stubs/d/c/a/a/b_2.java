// Stand-in for Play Billing's BillingClientStateListener: a = setup finished with this result.
package d.c.a.a;

import com.android.billingclient.api.BillingResult;

public interface b_2 {
    void a(BillingResult billingResult);
}
