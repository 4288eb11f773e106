/*
 * Selects the yearly plan: highlights plan index 3 and stores the yearly remove-ads key, which the
 * submit listener later passes to startPurchase.
 */
package app.listeners;

import android.view.View;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.GoPremiumActivity;

/**
 * Listener class for handling yearly plan selection
 * in the premium screen.
 */
public final class YearlyPlanListener implements View.OnClickListener {
  public final GoPremiumActivity activity;

  public YearlyPlanListener(GoPremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.highlightPlan(3);
    // The key is read from string resources on each click.
    String yearlyKey = activity.getResources().getString(R.string.yearly_remove_ads);
    activity.setPurchaseKey(yearlyKey);
  }
}
