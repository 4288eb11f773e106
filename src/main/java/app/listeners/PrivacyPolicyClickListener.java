/*
 * Opens the privacy policy link with a view intent, in whichever app on the device handles it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // If no app can handle the link, startActivity throws ActivityNotFoundException, which
            // is a RuntimeException. The catch then shows a long toast instead of letting the
            // click crash.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(
                            "https://policy.example/app")));
        } catch (RuntimeException runtimeException) {
            Toast.makeText(activity, "No Link Found", Toast.LENGTH_LONG).show();
            runtimeException.printStackTrace();
        }
    }

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
