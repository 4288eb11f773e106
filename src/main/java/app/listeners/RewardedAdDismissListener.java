/*
 * Starts the rewarded ad through the helper and closes the hosting dialog on the same click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.RewardedAdHelper;

/**
 * Listener for showing a rewarded ad and dismissing the dialog.
 */
public final class RewardedAdDismissListener implements View.OnClickListener {
  public final RewardedAdHelper rewardedAd;
  public final Dialog dialog;
  
  public RewardedAdDismissListener(RewardedAdHelper rewardedAd, Dialog dialog) {
    this.rewardedAd = rewardedAd;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    rewardedAd.showRewardedAd();
    // Dismissal runs after showRewardedAd returns.
    dialog.dismiss();
  }
}
