/*
 * Ties a view click to back navigation on one AppsActivity instance, which the listener keeps for
 * its whole life.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.app.multilock.activities.AppsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for AppsActivity; any view it is set on presses back.
 */
public final class AppsClickListener implements View.OnClickListener {
    public final AppsActivity appsActivity;

    public AppsClickListener(AppsActivity appsActivity) {
        this.appsActivity = appsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity activity = this.appsActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through the OnBackPressedDispatcher rather than calling onBackPressed directly, so
        // any enabled OnBackPressedCallback registered on the activity gets the event first.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
