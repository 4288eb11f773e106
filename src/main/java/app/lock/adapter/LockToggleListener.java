package app.lock.adapter;

import android.view.View;

import app.locker.Locker;
import app.model.AppInfo;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.LockAppsActivity;

/**
 * A tap on a row's lock icon locks or unlocks that row's app.
 */
public final class LockToggleListener implements View.OnClickListener {
    public final LockedAppsAdapter adapter;
    public final int position;
    public final AppViewHolder holder;

    public LockToggleListener(LockedAppsAdapter adapter, int position, AppViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // position is the one bound with this listener, and it indexes the filtered list, not the
        // full one.
        AppInfo app = adapter.filteredApps.get(position);
        app.checked = !app.checked;
        if (app.checked) {
            // The insert replaces an existing row, so locking again also resets its locked flag to
            // true.
            adapter.lockerRepository.insertLocker(new Locker(app.appPkg, true));
            holder.lockIcon.setImageResource(R.drawable.applock);
        } else {
            adapter.lockerRepository.removeLocker(app.appPkg);
            holder.lockIcon.setImageResource(R.drawable.appunlock);
        }
        ((LockAppsActivity) adapter.context).refreshAds();
    }
}
