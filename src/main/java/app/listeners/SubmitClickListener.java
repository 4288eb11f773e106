package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.GoPremiumActivity;

/**
 * Listener for confirm button in the premium screen.
 * Starts the purchase flow for the selected plan.
 */
public final class SubmitClickListener implements View.OnClickListener {
  public final GoPremiumActivity activity;

  public SubmitClickListener(GoPremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      // An empty key means no plan was chosen yet; a prompt is shown instead of starting a
      // purchase.
      if (!"".equals(activity.getPurchaseKey())) {
        activity.startPurchase(activity.getPurchaseKey());
      } else {
        Toast.makeText(activity, R.string.select, Toast.LENGTH_LONG).show();
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }
}
