// Stand-in for Play Billing's BillingResult (also its obfuscated name d.c.a.a.d_2): a response code, 0 = OK.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }

    public int getResponseCode() {
        return a;
    }
}
