/*
 * Click handler for the third icon-pack option. It marks that option's layout with the frame
 * drawable and asks the activity to load pack 3.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SetIconActivity;

public final class ThreeFrameClick implements View.OnClickListener {

    public final SetIconActivity activity;

    @Override
    public final void onClick(View view) {
        // Reset runs before the frame is set, so the reset cannot undo this option's frame.
        activity.resetOptionBackgrounds();
        LinearLayout llThree = activity.thirdOptionLayout;
        llThree.setBackgroundResource(R.drawable.frame);
        activity.loadIconPack(3);
    }

    public ThreeFrameClick(SetIconActivity activity) {
        this.activity = activity;
    }
}
