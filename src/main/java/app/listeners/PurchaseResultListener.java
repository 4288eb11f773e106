/*
 * Handles a billing result for one purchase key. When the purchase list is non-null and the
 * result's field a is zero, it stores a premium flag in LockPrefs and restarts the app from its
 * launch intent.
 */
package app.listeners;

import android.content.Intent;

import app.lock.LockPrefs;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.GoPremiumActivity;

import java.util.List;

public final class PurchaseResultListener implements PurchasesUpdatedListener {

    /**
     * Compared against the monthly_remove_ads string resource to choose which preference flag to
     * set.
     */
    public final String purchaseKey;
    public final GoPremiumActivity activity;

    public PurchaseResultListener(String purchaseKey, GoPremiumActivity activity) {
        this.purchaseKey = purchaseKey;
        this.activity = activity;
    }

    public final void onPurchaseResult(BillingResult billingResult, List list) {
        // A null list or a non-zero a leaves the preferences untouched and the current screen
        // open.
        if (list != null && billingResult.a == 0) {
            if (purchaseKey.equals(activity.getString(R.string.monthly_remove_ads))) {
                LockPrefs lockPrefs = activity.lockPreference;
                lockPrefs.editor.putBoolean("isMonthly", true);
                lockPrefs.editor.apply();
            } else {
                LockPrefs lockPrefs2 = activity.lockPreference;
                lockPrefs2.editor.putBoolean("isInApp", true);
                lockPrefs2.editor.apply();
            }
            // Restart the app from its launcher activity on a cleared task
            Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            intent.addFlags(67108864);
            intent.addFlags(32768);
            activity.startActivity(intent);
        }
    }
}
