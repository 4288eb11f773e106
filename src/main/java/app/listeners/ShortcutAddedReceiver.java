/*
 * On the broadcast it receives, shows a short "Shortcut Added" toast and clears the last and
 * current package held by ImageUtils. It then brings MainActivity to the front, finishes
 * SetIconActivity and unregisters itself, so each registration handles a single delivery.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.lock.ImageUtils;

import com.app.multilock.activities.MainActivity;
import com.app.multilock.activities.SetIconActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ShortcutAddedReceiver extends BroadcastReceiver {
    public final SetIconActivity setIconActivity;

    public ShortcutAddedReceiver(SetIconActivity setIconActivity) {
        this.setIconActivity = setIconActivity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The toast uses the activity's context field, not the context passed to onReceive.
        Toast.makeText(this.setIconActivity.context, "Shortcut Added", Toast.LENGTH_SHORT).show();
        SetIconActivity setIconActivity = this.setIconActivity;
        Objects.requireNonNull(setIconActivity);
        Intent intent2 = new Intent(setIconActivity.getApplicationContext(), MainActivity.class);
        // MainActivity comes forward and activities above it are finished.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both packages are set to empty strings before MainActivity is started.
        ImageUtils.instance.setLastPackage("");
        ImageUtils.instance.setCurrentPackage("");
        setIconActivity.startActivity(intent2);
        setIconActivity.finish();
        // Unregistering through the context passed in only works if the receiver was registered on
        // that same context; otherwise unregisterReceiver throws IllegalArgumentException.
        context.unregisterReceiver(this);
    }
}
