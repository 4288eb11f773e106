/*
 * Saves the security question chosen in QuestionActivity and the answer typed for it into
 * LockPrefs, then opens LockAppsActivity and finishes the question screen. While the answer field
 * is empty, a click does nothing at all.
 */
package app.lock.biometric;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.lock.LockPrefs;

import com.app.multilock.applock.LockAppsActivity;
import com.app.multilock.applock.QuestionActivity;

import java.util.Locale;

public final class SaveAnswerListener implements View.OnClickListener {
    public final QuestionActivity activity;

    @Override
    public final void onClick(View it) {
        QuestionActivity activity = this.activity;
        EditText editText = activity.answerEdt;
        if (!TextUtils.isEmpty(editText.getText())) {
            // textSelected is set by SpinnerItemListener. If no selection has been reported, it is
            // null and toLowerCase below throws.
            String selectedQuestion = activity.textSelected;
            Log.e("val", "" + selectedQuestion);
            LockPrefs lockPrefs = activity.lockPreference;
            String question = activity.textSelected;
            // Locale.ROOT makes the stored question the same on every device language, for example
            // avoiding the Turkish dotless i.
            String securityQuestion = question.toLowerCase(Locale.ROOT);
            lockPrefs.editor.putString("question", securityQuestion);
            lockPrefs.editor.apply();
            LockPrefs lockPrefs2 = activity.lockPreference;
            EditText editText2 = activity.answerEdt;
            // The answer is stored exactly as typed, with no trimming or lowercasing, unlike the
            // question.
            String securityAnswer = editText2.getText().toString();
            lockPrefs2.editor.putString("answer", securityAnswer);
            lockPrefs2.editor.apply();
            Intent intent = new Intent(activity, LockAppsActivity.class);
            activity.startActivity(intent);
            // Finishing here means back from LockAppsActivity does not return to the question
            // form.
            activity.finish();
        }
    }

    public SaveAnswerListener(QuestionActivity activity) {
        this.activity = activity;
    }
}
