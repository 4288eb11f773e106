/*
 * Closes one Dialog, fixed when the listener is created, on each click of the view that carries
 * it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.multilock.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultState;
        // A listener built with a null dialog throws on click instead of dismissing.
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
