/*
 * Hands clicks on its view to SetIconActivity.onBackPressed, so the icon-setting screen runs its
 * own back handling.
 */
package app.listeners;

import android.view.View;

import com.app.multilock.activities.SetIconActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetIconBackClickListener implements View.OnClickListener {
    public final SetIconActivity setIconActivity;

    public SetIconBackClickListener(SetIconActivity setIconActivity) {
        this.setIconActivity = setIconActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SetIconActivity.NO_SELECTION;
        // Throws if the listener holds a null activity.
        Intrinsics.checkNotNullParameter(this.setIconActivity, "this$0");
        this.setIconActivity.onBackPressed();
    }
}
