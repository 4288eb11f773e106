package app.listeners;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.MainActivity;
import com.app.multilock.applock.CreatePasswordActivity;
import com.app.multilock.applock.SelfLockActivity;

/**
 * The app-lock card: asks for usage access first, then guards the lock settings with the pattern
 * once one is set, or opens pattern creation.
 */
public final class IconAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public IconAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(MainActivity.APP_OPS_SERVICE);
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as missing usage access,
        // which the lock service needs to read the app in front.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            // The dialog offers both grants and a close button, and each listener gets the dialog
            // so it can dismiss it.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.lock_permission_dialog);
            dialog.findViewById(R.id.usageAccess).setOnClickListener(new UsageAccessListener(activity, dialog));
            dialog.findViewById(R.id.overlayPermission).setOnClickListener(new OverlayPermissionClickListener(activity, dialog));
            dialog.findViewById(R.id.closeDialog).setOnClickListener(new DialogCloseListener(dialog));
            dialog.show();
        } else if (activity.lockPreference.isLocked()) {
            Intent intent = new Intent(activity, SelfLockActivity.class);
            intent.putExtra("lock_from", "lock_from_lock_main_activity");
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, CreatePasswordActivity.class));
        }
    }
}
