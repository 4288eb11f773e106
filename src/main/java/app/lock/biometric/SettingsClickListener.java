/*
 * Opens SettingsActivity from LockAppsActivity, resetting the stored notification count and
 * refreshing ads on the way.
 */
package app.lock.biometric;

import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.SettingsActivity;
import com.app.multilock.applock.LockAppsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final LockAppsActivity activity;

    @Override
    public final void onClick(View it) {
        LockAppsActivity activity = this.activity;
        // The count is cleared before settings opens, so a visit to settings counts as having seen
        // the notifications.
        activity.lockPreference.setNotificationCount(0);
        Intent intent = new Intent(activity, SettingsActivity.class);
        // An existing settings instance on top is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.refreshAds();
    }

    public SettingsClickListener(LockAppsActivity activity) {
        this.activity = activity;
    }
}
