package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.app.multilock.activities.GoPremiumActivity;

import java.util.List;

/**
 * Listener class for handling SKU details response
 * called after querying SKU details
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {

  public final GoPremiumActivity activity;

  public SkuDetailsListener(GoPremiumActivity activity) {
    this.activity = activity;
  }

  /**
   * Invoked when SKU details are fetched
   * @param p0 SKU response result
   * @param p1 list of SKU details
   */
  public final void onSkuDetailsResponse(BillingResult p0, List<SkuDetails> p1) {
    // A null list is the only "not found" case; an empty list skips the loop silently, and the
    // response code is logged but never checked.
    if ( p1 == null) {
      Log.i("TAG", "No skus found from query");
      Toast.makeText(activity, "Item not found", Toast.LENGTH_SHORT).show();
    } else {
      Log.i("response", "onSkuDetailsResponse "+p0.getResponseCode());
      // Each returned SKU launches its own billing flow, so a query that yields several SKUs
      // starts several flows.
      for (SkuDetails payNowDetail : p1) {
        Log.i("skuDetails",payNowDetail.toString());
        BillingFlowParams metroBilling = BillingFlowParams.newBuilder()
            .setSkuDetails(payNowDetail)
            .build();
        activity.getBillingClientRemoveAds().launchBillingFlow(activity, metroBilling);
      }
    }
  }
}
