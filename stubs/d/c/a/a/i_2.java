// Stand-in for Play Billing's table of results the client reports.
package d.c.a.a;

import com.android.billingclient.api.BillingResult;

public final class i_2 {
    public static final BillingResult i = new BillingResult(0);
    public static final BillingResult b = new BillingResult(3);
    public static final BillingResult c = new BillingResult(5);
    public static final BillingResult e = new BillingResult(5);
    public static final BillingResult h = new BillingResult(6);
    public static final BillingResult j = new BillingResult(-1);
    public static final BillingResult TIMEOUT = new BillingResult(-3);
}
