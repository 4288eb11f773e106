// Stand-in for Play Billing's SkuDetails: no store is bound here, so none is ever delivered.
package com.android.billingclient.api;

public final class SkuDetails {
}
