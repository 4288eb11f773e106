/*
 * Click handler that only dismisses the dialog it was built with, such as a dialog's cancel
 * button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
