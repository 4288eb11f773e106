/*
 * Handles a dialog button press by writing the current time under the isRewarded key via
 * RewardedAdHelper.adManager. It then starts the app's own launch intent with two added flags. A
 * null adManager throws UninitializedPropertyAccessException and nothing is written.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import app.lock.LockPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class RestartOnClickListener implements DialogInterface.OnClickListener {
    public final RewardedAdHelper premiumActivity;

    public RestartOnClickListener(RewardedAdHelper premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RewardedAdHelper rewardedAdHelper = this.premiumActivity;
        Intrinsics.checkNotNullParameter(rewardedAdHelper, "this$0");
        LockPrefs lockPrefs = RewardedAdHelper.adManager;
        if (lockPrefs != null) {
            long currentTime = System.currentTimeMillis();

            // The key stores epoch milliseconds rather than a boolean.
            lockPrefs.editor.putLong("isRewarded", currentTime);
            lockPrefs.editor.apply();
            Intent intent = rewardedAdHelper.activity.getPackageManager().getLaunchIntentForPackage(rewardedAdHelper.activity.getPackageName());
            // Throws NullPointerException if the package has no launch intent, before any activity
            // is started.
            Intrinsics.checkNotNull(intent);
            intent.addFlags(67108864);
            intent.addFlags(32768);
            rewardedAdHelper.activity.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
        throw null;
    }
}
