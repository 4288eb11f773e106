package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SetIconActivity;

/**
 * Listener for selecting the fourth option.
 * Resets other selections and highlights the fourth option with a frame.
 */
public final class SetIconFrameListener implements View.OnClickListener {
  public final SetIconActivity activity;
  
  public SetIconFrameListener(SetIconActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Clearing the other options first leaves only this frame highlighted.
    activity.resetOptionBackgrounds();
    LinearLayout llFour = activity.fourthOptionLayout;
    llFour.setBackgroundResource(R.drawable.frame);
    // Index 4 must match this option's position among the icon pack choices.
    activity.loadIconPack(4);
  }
}
