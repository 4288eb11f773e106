/*
 * When run, filters LockAppsActivity's app list by the search text it captured. Each run builds a
 * new AppFilter on the activity's adapter.
 */
package app.lock.biometric;

import android.text.Editable;

import app.lock.adapter.AppFilter;
import app.lock.adapter.LockedAppsAdapter;

import com.app.multilock.applock.LockAppsActivity;

public final class SearchRunnable implements Runnable {
    public final Editable text;
    public final LockAppsActivity activity;

    @Override
    public final void run() {
        LockAppsActivity activity = this.activity;
        Editable editable = this.text;
        LockedAppsAdapter lockedAppsAdapter = activity.appsAdapter;
        // String.valueOf turns a null Editable into "null". Filter.filter does its work on a
        // worker thread and publishes the results back on the UI thread.
        new AppFilter(lockedAppsAdapter).filter(String.valueOf(editable));
    }

    public SearchRunnable(LockAppsActivity activity, Editable editable) {
        this.activity = activity;
        this.text = editable;
    }
}
