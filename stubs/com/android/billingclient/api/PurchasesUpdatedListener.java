// Stand-in for Play Billing's purchases listener, with the method name its caller (PurchaseResultListener) uses.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchaseResult(BillingResult billingResult, List purchases);
}
