package app.lock.biometric;

import android.content.Intent;
import android.view.View;

import com.app.multilock.applock.QuestionActivity;
import com.app.multilock.applock.UnlockAppsActivity;

/**
 * Opens the security question screen from the unlock screen.
 */
public final class UnlockQuestionListener implements View.OnClickListener {
    public final UnlockAppsActivity activity;

    @Override
    public final void onClick(View view) {
        UnlockAppsActivity activity = this.activity;
        Intent intent = new Intent(activity, QuestionActivity.class);
        // A question screen already on top is reused instead of a second copy being pushed.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public UnlockQuestionListener(UnlockAppsActivity unlockAppsActivity) {
        this.activity = unlockAppsActivity;
    }
}
