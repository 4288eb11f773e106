/*
 * Handles the "lock all" switch in LockAppsActivity. Turning it on marks every app checked and
 * inserts a Locker for each package. Turning it off clears every flag and removes the lockers that
 * exist. Either way it stores "isAllSelected" to match the switch, redraws the list and refreshes
 * ads.
 */
package app.lock.biometric;

import android.util.Log;
import android.widget.CompoundButton;

import app.locker.Locker;
import app.lock.LockPrefs;

import com.app.multilock.applock.LockAppsActivity;

public final class LockAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LockAppsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LockAppsActivity activity = this.activity;

        if (isChecked) {

            for (int i1 = 0; i1 < activity.apps.size() ; i1++) {


                activity.apps.get(i1).checked = true;
                activity.lockerRepository.insertLocker(new Locker(activity.apps.get(i1).appPkg,true));

                Log.e("isChecked", (" true  ") + (i1+1));
            }
            // LockedAppsAdapter reads this flag on every bind and, while it is true, forces the
            // locked icon and record for every row.
            LockPrefs lockPrefs = activity.lockPreference;
            lockPrefs.editor.putBoolean("isAllSelected", true);
            lockPrefs.editor.apply();
        }else {

            for (int i2 = 0; i2 < activity.apps.size(); i2++) {


                activity.apps.get(i2).checked = false;
                // Only packages that have a locker are removed, so unlocked apps are skipped.
                if (activity.lockerRepository.hasLocker(activity.apps.get(i2).appPkg)){
                    activity.lockerRepository.removeLocker(activity.apps.get(i2).appPkg);
                }
                Log.e("isChecked", (" false  ") + (i2 + 1));

            }
            LockPrefs lockPrefs = activity.lockPreference;
            lockPrefs.editor.putBoolean("isAllSelected", false);
            lockPrefs.editor.apply();
        }
        // Notify the adapter that its data changed
        activity.appsAdapter.notifyDataSetChanged();
        activity.refreshAds();
    }

    public LockAllCheckListener(LockAppsActivity activity) {
        this.activity = activity;
    }
}
