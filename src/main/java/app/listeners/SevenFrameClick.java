/*
 * Click handler for the seventh icon-pack option. It marks that option's layout with the frame
 * drawable and asks the activity to load pack 7.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SetIconActivity;

public final class SevenFrameClick implements View.OnClickListener {

    public final SetIconActivity activity;

    @Override
    public final void onClick(View view) {
        // Reset runs before the frame is set, so the reset cannot undo this option's frame.
        activity.resetOptionBackgrounds();
        LinearLayout llSeven = activity.seventhOptionLayout;
        llSeven.setBackgroundResource(R.drawable.frame);
        activity.loadIconPack(7);
    }

    public SevenFrameClick(SetIconActivity activity) {
        this.activity = activity;
    }
}
