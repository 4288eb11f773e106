/*
 * Binds a list of AppInfo rows into a RecyclerView, showing each app's icon and name with a locked
 * or unlocked icon, and stores each row's lock state in a LockerRepository while doing so. Both
 * allApps and filteredApps start as the list passed to the constructor, but item count and binding
 * read only filteredApps. Binding writes the row's checked flag to the repository. If the
 * "isAllSelected" preference is set, it forces the locked state instead. Each bound row gets a
 * LockToggleListener that holds this adapter, the row position and its holder.
 */
package app.lock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.locker.Locker;
import app.locker.LockerRepository;
import app.model.AppInfo;
import app.lock.LockPrefs;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import java.util.ArrayList;
import java.util.List;

public final class LockedAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public LockerRepository lockerRepository;
    public Context context;
    public ArrayList<AppInfo> allApps;
    /**
     * Starts as the same list object as allApps, so until it is reassigned, changes made through
     * either reference show through both.
     */
    public List<AppInfo> filteredApps;
    public LockPrefs lockPreference;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;

        Context context = appHolder.itemView.getContext();
        this.context = context;
        // -1 is RecyclerView's NO_POSITION, and such a holder is left unbound.
        if (position != -1) {
            try {
                // A new repository and a new prefs object are built from the row's context on
                // every bind and kept in the fields.
                this.lockerRepository = new LockerRepository(context);
                LockPrefs lockPrefs = new LockPrefs(context);
                this.lockPreference = lockPrefs;

                appHolder.iconView.setImageDrawable(this.filteredApps.get(position).appIcon);
                appHolder.nameView.setText(this.filteredApps.get(position).appName);

                // Binding alone changes stored state: a checked row inserts a Locker for its
                // package, and an unchecked row removes it.
                if (filteredApps.get(position).checked) {
                    appHolder.lockIcon.setImageResource(R.drawable.applock);

                    LockerRepository lockerRepository = this.lockerRepository;
                    String pkg = this.filteredApps.get(position).appPkg;
                    lockerRepository.insertLocker(new Locker(pkg, true));

                } else {
                    appHolder.lockIcon.setImageResource(R.drawable.appunlock);
                    this.lockerRepository.removeLocker(this.filteredApps.get(position).appPkg);

                }

                // The "lock all" setting overrides the per-app state
                if (lockPrefs.prefs.getBoolean("isAllSelected", false)) {
                    appHolder.lockIcon.setImageResource(R.drawable.applock);
                    LockerRepository lockerRepository = this.lockerRepository;
                    String pkg = this.filteredApps.get(position).appPkg;
                    lockerRepository.insertLocker(new Locker(pkg, true));

                } else {
                    // Without "lock all", the icon is read back from the repository, which the
                    // step above has just written from the checked flag.
                    if (this.lockerRepository.hasLocker(this.filteredApps.get(position).appPkg)) {
                        appHolder.lockIcon.setImageResource(R.drawable.applock);
                    } else {
                        appHolder.lockIcon.setImageResource(R.drawable.appunlock);

                    }

                }


                // The position is fixed when the row is bound, so the listener keeps that index
                // even if filteredApps changes before the next bind.
                appHolder.lockIcon.setOnClickListener(new LockToggleListener(LockedAppsAdapter.this, position, appHolder));
            } catch (RuntimeException e) {
                // A runtime failure is only printed, and the row may be left partly bound, for
                // example with a new icon but no click listener.
                e.printStackTrace();
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.locked_apps_layout, parent, false);
        return new AppViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.filteredApps.size();
    }


    @Override
    public Filter getFilter() {
        return new AppFilter(this);
    }

    /**
     * Both lists are the same object at first, so every app is shown until filtering replaces
     * filteredApps.
     */
    public LockedAppsAdapter(ArrayList<AppInfo> appsList) {
        super();
        this.allApps = appsList;
        this.filteredApps = appsList;
    }
}
