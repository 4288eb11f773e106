package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses the drawer action from adsLoaded, which is cleared after either branch, so every click
 * opens the drawer; it closes by a tap outside it or by Back.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.adsLoaded) {
            // When no drawer is found at start gravity, this branch throws
            // IllegalArgumentException rather than doing nothing.
            DrawerLayout drawerLayout = activity.getDrawerLayout();
            drawerLayout.openDrawer(Gravity.START);
        } else {
            DrawerLayout drawerLayout2 = activity.getDrawerLayout();
            drawerLayout2.closeDrawer(Gravity.START);
        }
        // The flag is cleared after either branch, so a following click always takes the first
        // branch.
        activity.adsLoaded = false;
    }

    public DrawerToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
