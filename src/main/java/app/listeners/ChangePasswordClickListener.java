/*
 * Handles a settings click by setting the static MultiController.changePatternMode to true and
 * then starting QuestionActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.multilock.activities.MultiController;
import com.app.multilock.activities.SettingsActivity;
import com.app.multilock.applock.QuestionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        boolean selectionMode = SettingsActivity.isSelectionMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is shared static state and stays true after this call, because nothing in this
        // listener clears it.
        MultiController.changePatternMode = true;
        Intent intent = new Intent(activity, QuestionActivity.class);
        // An instance already on top is reused instead of a second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public ChangePasswordClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
