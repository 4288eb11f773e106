/*
 * Click handler on the premium screen that highlights plan 1, starts a rewarded-ad load for users
 * who are not unlocked, and shows a title-less dialog. The dialog's cancel button dismisses it,
 * and its watch button gets both the ad helper and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.ads.PremiumRewardedLoadCallback;
import app.ads.RewardedAdHelper;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.GoPremiumActivity;
import com.app.multilock.activities.MultiController;
import com.google.android.gms.ads.AdRequest;

import d.g.b.d.f.a.qa0;

import java.util.Objects;

public final  class WatchAdClick implements View.OnClickListener {

    public final GoPremiumActivity activity;

    @Override
    public final void onClick(View view) {
        // Runs outside the try, so the plan stays highlighted even when the dialog fails to open.
        activity.highlightPlan(1);
        try {
           // A new helper is built on every click, so each tap by a user who is not unlocked sends
           // a fresh load request.
           final RewardedAdHelper advert = new RewardedAdHelper(activity);
            // Preload the rewarded ad unless premium is already unlocked
            if (!MultiController.isUnlocked) {
                PremiumRewardedLoadCallback adLoadCallback = new PremiumRewardedLoadCallback(advert);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                qa0.a(advert.activity, advert.activity.getResources().getString(R.string.admob_rewarded), adRequest, adLoadCallback);
            }
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Throws if the dialog has no window; the catch below then prints the trace and no
            // dialog is shown.
            Objects.requireNonNull(dialog.getWindow());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.premium_dialog);
            ImageView watchAd = dialog.findViewById(R.id.watchAd);
            ImageView cancel = dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new DialogDismissClick(dialog));
            watchAd.setOnClickListener(new RewardedAdDismissListener(advert, dialog));

            dialog.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public WatchAdClick(GoPremiumActivity activity) {
        this.activity = activity;
    }
}
