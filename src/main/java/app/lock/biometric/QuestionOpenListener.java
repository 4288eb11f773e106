/*
 * Opens QuestionActivity from SelfLockActivity when clicked.
 */
package app.lock.biometric;

import android.content.Intent;
import android.view.View;

import com.app.multilock.applock.QuestionActivity;
import com.app.multilock.applock.SelfLockActivity;

public final class QuestionOpenListener implements View.OnClickListener {
    public final SelfLockActivity activity;

    @Override
    public final void onClick(View view) {
        SelfLockActivity activity = this.activity;
        Intent intent = new Intent(activity, QuestionActivity.class);
        // A question screen already on top is reused instead of being stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Nothing is finished here, so SelfLockActivity stays beneath the question screen on the
        // back stack.
        activity.startActivity(intent);
    }

    public QuestionOpenListener(SelfLockActivity selfLockActivity) {
        this.activity = selfLockActivity;
    }
}
