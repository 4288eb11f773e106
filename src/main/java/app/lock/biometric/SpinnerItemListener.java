/*
 * Tracks the question chosen in QuestionActivity's spinner.
 */
package app.lock.biometric;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.multilock.applock.QuestionActivity;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final QuestionActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        QuestionActivity activity = this.activity;
        // Position indexes the questions array directly, so the spinner's items must be in the
        // same order as that array.
        activity.textSelected = activity.questions[position];
        // The spinner may report a selection before its row view exists, then view is null.
        if (view != null) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
        // Every selection stores the question in textSelected, which SaveAnswerListener later
        // saves.
        Log.e("Selection_", "" + this.activity.questions[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // A toast shows when the selection is cleared, and textSelected keeps its previous value.
        Toast.makeText(this.activity.getApplicationContext(), "No option selected", Toast.LENGTH_SHORT).show();
    }

    public SpinnerItemListener(QuestionActivity activity) {
        this.activity = activity;
    }
}
