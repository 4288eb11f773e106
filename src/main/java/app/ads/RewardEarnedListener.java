/*
 * On c, casts the item to ra0, logs its b() value under GoPremiumActivity, and shows a dialog
 * titled R.string.restart. That dialog's positive button runs RestartOnClickListener for the same
 * helper.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import d.g.b.d.f.a.ra0;

import kotlin.jvm.internal.Intrinsics;

public final class RewardEarnedListener implements d.g.b.d.a.p {
    public final RewardedAdHelper premiumActivity;

    public RewardEarnedListener(RewardedAdHelper premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void c(d.g.b.d.a.c0.a rewardItem) {
        RewardedAdHelper rewardedAdHelper = this.premiumActivity;
        Intrinsics.checkNotNullParameter(rewardedAdHelper, "this$0");
        // Another item type throws ClassCastException, so no dialog appears.
        ra0 reward = (ra0) rewardItem;
        int amount = reward.b();
        Log.e("GoPremiumActivity", Intrinsics.stringPlus("User Reward", Integer.valueOf(reward.b())));
        AlertDialog.Builder builder = new AlertDialog.Builder(rewardedAdHelper.activity);
        builder.setTitle(R.string.restart);
        // With only a positive button set, the restart runs only if that button is pressed.
        builder.setPositiveButton(R.string.ok, new RestartOnClickListener(rewardedAdHelper));
        builder.create().show();
    }
}
