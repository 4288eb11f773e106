/*
 * Makes a click in QuestionActivity behave like the system back button. The press goes through the
 * dispatcher, so registered back callbacks handle it first.
 */
package app.lock.biometric;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.app.multilock.applock.QuestionActivity;

public final class QuestionBackListener implements View.OnClickListener {
    public final QuestionActivity activity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.activity;
        // Dispatch a back press
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public QuestionBackListener(QuestionActivity activity) {
        this.activity = activity;
    }
}
