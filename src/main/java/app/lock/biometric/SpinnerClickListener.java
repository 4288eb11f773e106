/*
 * Lets a click on another view open QuestionActivity's spinner dropdown, just as a tap on the
 * spinner itself would.
 */
package app.lock.biometric;

import android.view.View;
import android.widget.Spinner;

import com.app.multilock.applock.QuestionActivity;

public final class SpinnerClickListener implements View.OnClickListener {
    public final QuestionActivity activity;

    @Override
    public final void onClick(View it) {
        QuestionActivity activity = this.activity;
        Spinner spinner = activity.spinner;
        spinner.performClick();
    }

    public SpinnerClickListener(QuestionActivity activity) {
        super();
        this.activity = activity;
    }
}
