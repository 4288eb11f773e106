/*
 * Handles a drawer item click on the main screen by closing the start-side drawer and opening
 * GoPremiumActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.multilock.activities.GoPremiumActivity;
import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The drawer layout is fetched from the activity on each click rather than kept in this
        // listener.
        DrawerLayout drawerLayout = activity.getDrawerLayout();
        // The drawer is closed before the launch.
        drawerLayout.closeDrawer(Gravity.START);
        Intent intent = new Intent(activity, GoPremiumActivity.class);
        // Repeated clicks don't stack premium screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The premium screen is started from the main activity, so it goes on top of it in the
        // same task and Back returns here.
        activity.startActivity(intent);
    }

    public OpenPremiumClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
