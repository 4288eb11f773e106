package app.lock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

/**
 * One row of LockedAppsAdapter: the app's icon and name and its lock icon.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView lockIcon;

    public AppViewHolder(View view) {
        super(view);
        // Views are found once when the holder is made, so binding a row only sets their contents.
        iconView = view.findViewById(R.id.appIcon);
        nameView = view.findViewById(R.id.appName);
        lockIcon = view.findViewById(R.id.lockIcon);
    }
}
