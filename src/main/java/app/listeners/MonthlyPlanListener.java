/*
 * Selects the monthly plan: highlights plan index 2 and stores the monthly remove-ads key, which
 * the submit listener later passes to startPurchase.
 */
package app.listeners;

import android.view.View;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.GoPremiumActivity;

/**
 * Listener class for handling monthly plan selection
 * in the premium screen.
 */
public final class MonthlyPlanListener implements View.OnClickListener {
  public final GoPremiumActivity activity;

  public MonthlyPlanListener(GoPremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.highlightPlan(2);
    // The key is read from string resources on each click.
    String monthlyKey = activity.getResources().getString(R.string.monthly_remove_ads);
    activity.setPurchaseKey(monthlyKey);
  }
}
