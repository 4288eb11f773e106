package app.lock.core.listeners;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import app.listeners.ShortcutAddedReceiver;
import app.model.AppInfo;

import com.app.multilock.activities.AppsActivity;
import com.app.multilock.activities.SetIconActivity;

/**
 * Set icon: when configuring a widget, hands the title and icon back to AppsActivity; otherwise
 * asks the launcher to pin a shortcut that starts the chosen app.
 */
public final class SetIconClick implements View.OnClickListener {
    public final SetIconActivity activity;

    public SetIconClick(SetIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The widget id is present when the extras AppsAdapter copied from AppsActivity carry it.
        if (activity.getIntent().hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            AppsActivity.textName = activity.titleEditText.getText().toString();
            AppsActivity.iconBmp = activity.getIconBitmap();
            // The caller's own intent is returned, so the widget id comes back with the result.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        } else {
            AppInfo app = activity.getSelectedItem();
            Intent launchIntent = new Intent(Intent.ACTION_MAIN).setClassName(app.appPkg, app.className);
            // The receiver is registered before the pin request so the added broadcast can't come
            // first; each tap registers another one.
            activity.registerReceiver(new ShortcutAddedReceiver(activity), new IntentFilter("general.intent.action.SHORTCUT_ADDED"));
            activity.requestPinnedShortcut(launchIntent);
        }
    }
}
