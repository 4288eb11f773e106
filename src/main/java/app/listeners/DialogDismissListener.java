package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.multilock.activities.MainActivity;

import g.h.b.c_2;

/**
 * Dismisses the dialog it was built with, whichever view is clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultState;
        c_2.e(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
