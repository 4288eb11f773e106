/*
 * Handles the confirm button of a dialog about the draw-over-other-apps permission. Where the
 * permission applies and is not yet granted, it opens the system overlay settings page for this
 * package. In every case it dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Below API 23 there is no runtime overlay check, so this step is skipped and only the
        // dialog closes; the same happens when the permission is already granted.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
            Intent intent =
                    new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(Intrinsics.stringPlus("package:",
                            activity.getPackageName())));
            // The result returns to the activity's onActivityResult with request code 5469.
            activity.startActivityForResult(intent, 5469);
        }
        dialog.dismiss();
    }

    public OverlayPermissionClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
