/*
 * Receives the outcome of a multi-permission request made through the Dexter library for
 * SettingsActivity. When a rationale is due, it continues the request at once without showing one.
 * After the check, if any permission was denied permanently, it opens the system details page for
 * this app so the user can grant it there. The activity gets the result under request code 101.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.app.multilock.activities.SettingsActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SettingsPermissionsListener implements MultiplePermissionsListener {
    public final SettingsActivity settingsActivity;

    public SettingsPermissionsListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // No rationale UI is shown; the token is continued immediately.
        token.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        report.areAllPermissionsGranted();
        // Only permanent denial leads to settings, because the system prompt no longer appears for
        // such permissions; a plain denial does nothing here.
        if (report.isAnyPermissionPermanentlyDenied()) {
            SettingsActivity settingsActivity = this.settingsActivity;
            Objects.requireNonNull(settingsActivity);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI carrying this app's own package name makes the details screen open
            // for this app.
            Uri fromParts = Uri.fromParts("package", settingsActivity.getPackageName(), null);
            Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
            intent.setData(fromParts);
            // The activity sees 101 as the request code in onActivityResult when the user comes
            // back from settings.
            settingsActivity.startActivityForResult(intent, 101);
        }
    }
}
