/*
 * Dismisses the Dialog given at construction whenever the view it is attached to is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.multilock.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultState;
        // A null dialog makes the click throw here, before dismiss is reached.
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
