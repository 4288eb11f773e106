package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.multilock.activities.MainActivity;
import g.h.b.c_2;

/**
 * Chooses the drawer action from adsLoaded, which this click flips each time.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int state = MainActivity.defaultState;
        c_2.e(activity, "this$0");
        // 8388611 is Gravity.START
        if (!activity.adsLoaded) {
            // When no drawer is found at start gravity, this branch throws
            // IllegalArgumentException rather than doing nothing.
            DrawerLayout drawerLayout = activity.getDrawerLayout();
            drawerLayout.openDrawer(8388611);
        } else {
            DrawerLayout drawerLayout2 = activity.getDrawerLayout();
            drawerLayout2.closeDrawer(8388611);
        }
        activity.adsLoaded = !activity.adsLoaded;
    }

    public DrawerToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
