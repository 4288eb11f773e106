package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.GoPremiumActivity;
import com.app.multilock.activities.MainActivity;

/**
 * Listener for opening the premium screen.
 * Starts the premium activity when user clicks the premium button.
 */
public final class OpenPremiumListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenPremiumListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Opens the premium screen from the main activity.
    Intent premiumIntent = new Intent(activity, GoPremiumActivity.class);
    // With single top, a premium screen already at the top of the stack is reused rather than
    // stacked again.
    premiumIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(premiumIntent);
  }
}
