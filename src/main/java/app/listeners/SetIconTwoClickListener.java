/*
 * Selects the second option on the icon-setting screen when clicked. The option backgrounds are
 * reset, the second option's layout gets the frame drawable, and icon pack 2 is loaded.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SetIconActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetIconTwoClickListener implements View.OnClickListener {
    public final SetIconActivity setIconActivity;

    public SetIconTwoClickListener(SetIconActivity setIconActivity) {
        this.setIconActivity = setIconActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SetIconActivity.NO_SELECTION;
        Intrinsics.checkNotNullParameter(this.setIconActivity, "this$0");
        // The reset runs before the frame is applied, so it cannot undo the frame set on the next
        // lines.
        this.setIconActivity.resetOptionBackgrounds();
        LinearLayout linearLayout = this.setIconActivity.secondOptionLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundResource(R.drawable.frame);
            // Option 2 loads icon pack 2; the layout must exist or this throws instead.
            this.setIconActivity.loadIconPack(2);
            return;
        }
        // When secondOptionLayout is null, the backgrounds have already been reset when this
        // throws, and the message names llTwo.
        Intrinsics.throwUninitializedPropertyAccessException("llTwo");
        throw null;
    }
}
