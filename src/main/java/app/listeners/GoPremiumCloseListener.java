/*
 * Closes the premium screen by routing the click through the back-press dispatcher, so registered
 * back callbacks handle it before the default back behaviour.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.GoPremiumActivity;

/**
 * Listener for closing the premium activity.
 */
public final class GoPremiumCloseListener implements View.OnClickListener {
  public final GoPremiumActivity activity;
  
  public GoPremiumCloseListener(GoPremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
