package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.lock.LockPrefs;
import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Accept button of the privacy-policy dialog. It goes ahead only when the flag in checkedResult is
 * true, and CheckedResultListener writes that flag when given the same holder.
 */
public final class PrivacyAcceptListener implements View.OnClickListener {

    /**
     * This holder is shared with CheckedResultListener, so the tick state is read at click time,
     * not when this listener was built.
     */
    public final Ref.BooleanRef checkedResult;

    public final MainActivity mainActivity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef boolHolder = this.checkedResult;
        MainActivity mainActivity = this.mainActivity;
        Dialog dialog = this.dialog;
        int state = MainActivity.defaultState;
        // These fail fast with the given names if a captured value is null, before anything is
        // stored.
        Intrinsics.checkNotNullParameter(boolHolder, "$isCheckedResult");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (boolHolder.element) {
            LockPrefs lockPreference = mainActivity.lockPreference;
            if (lockPreference != null) {
                // The acceptance is stored under "privacyPolicy" with apply, which writes in the
                // background. The dialog closes only after this.
                lockPreference.editor.putBoolean("privacyPolicy", true);
                lockPreference.editor.apply();
                dialog.dismiss();
                return;
            }
            // Reached only when lockPreference was never set: this call throws, so nothing is
            // stored, the dialog stays, and the throw below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
            throw null;
        }
        // If the box is unticked, only a toast is shown and the dialog stays open.
        Toast.makeText(mainActivity, "Please Check Privacy Policy!", Toast.LENGTH_LONG).show();
    }

    public PrivacyAcceptListener(Ref.BooleanRef boolHolder, MainActivity mainActivity,
                                      Dialog dialog) {
        this.checkedResult = boolHolder;
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

}
