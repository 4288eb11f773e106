package app.lock.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lock.ImageUtils;
import app.model.AppInfo;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.AppsActivity;
import com.app.multilock.activities.SetIconActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of launcher apps; filtering goes through AdapterFilter. A tap opens SetIconActivity for that
 * app, passing on this screen's extras (a widget id when configuring a widget).
 */
public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppHolder> {
    public final ArrayList<AppInfo> allApps;
    public List<AppInfo> filteredApps;
    public final AppsActivity activity;

    public AppsAdapter(ArrayList<AppInfo> allApps, AppsActivity activity) {
        this.allApps = allApps;
        // Both fields start as the same list; filtering replaces filteredApps, and every position
        // used here indexes that list.
        this.filteredApps = allApps;
        this.activity = activity;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppInfo app = filteredApps.get(position);
        holder.icon.setImageDrawable(app.appIcon);
        holder.name.setText(app.appName);
        // The lambda keeps the app bound at this position, so a tap opens that row's app even if
        // the filtered list changes later.
        holder.itemView.setOnClickListener(view -> {
            // The chosen app reaches SetIconActivity through this static field, not through the
            // intent.
            ImageUtils.selectedApp = app;
            Intent intent = new Intent(activity, SetIconActivity.class);
            // getExtras is null when this screen was opened without extras; copying them lets
            // SetIconClick see a widget id.
            if (activity.getIntent().getExtras() != null) {
                intent.putExtras(activity.getIntent().getExtras());
            }
            activity.startActivityForResult(intent, 10);
        });
    }

    @Override
    public int getItemCount() {
        return filteredApps.size();
    }

    public static final class AppHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivAppIcon);
            name = view.findViewById(R.id.tvAppName);
        }
    }
}
