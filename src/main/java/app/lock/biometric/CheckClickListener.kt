/*
 * Checks the typed security answer against the stored "answer" preference without regard to case.
 * A match sets questionAdded, turns off MultiController.changePatternMode and opens
 * CreatePasswordActivity. A mismatch marks answerEdt with an error and shows a toast.
 */
package app.lock.biometric

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.app.multilock.activities.MultiController
import com.app.multilock.applock.CreatePasswordActivity
import com.app.multilock.applock.QuestionActivity
import java.util.Locale

class CheckClickListener(val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty field does nothing at all.
        if (!TextUtils.isEmpty(activity.answerEdt.text)) {
            // The !! throws if no answer is stored; a stored "Paris" matches a typed "paris".
            if (activity.lockPreference.prefs.getString(
                    "answer",
                    null
                )!!.lowercase(Locale.ROOT) == activity.answerEdt.text.toString()
                    .lowercase(Locale.ROOT)
            ) {
                activity.lockPreference.editor.putBoolean("questionAdded", true)
                // apply saves in the background, though later reads of the preferences see the
                // value at once.
                activity.lockPreference.editor.apply()
                MultiController.changePatternMode = false

                val myIntent = Intent(activity, CreatePasswordActivity::class.java)
                // SINGLE_TOP reuses CreatePasswordActivity when it is already on top instead of
                // stacking another.
                myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(myIntent)
            } else {
                activity.answerEdt.error = "Wrong Answer"
                Toast.makeText(activity, "Wrong Answer", Toast.LENGTH_LONG).show()
            }
        }
    }
}
