/*
 * Opens the AppsActivity screen from MainActivity on click, building an explicit Intent with the
 * main activity as its context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.AppsActivity;
import com.app.multilock.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainAppsClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainAppsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
        Intent intent = new Intent(this.mainActivity, AppsActivity.class);
        // If AppsActivity is already on top, repeated taps reuse it instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Started from the activity itself, so no FLAG_ACTIVITY_NEW_TASK is needed and
        // AppsActivity opens in MainActivity's task.
        this.mainActivity.startActivity(intent);
    }
}
