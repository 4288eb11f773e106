package app.listeners;

import android.content.Intent;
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
        DrawerLayout drawerLayout = activity.getDrawerLayout();
        // The start-gravity drawer call comes before the launch and uses the same 8388611 constant
        // as the toggle.
        drawerLayout.closeDrawer(8388611);
        Intent intent = new Intent(activity, GoPremiumActivity.class);
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so repeated clicks don't stack premium screens.
        intent.setFlags(536870912);
        activity.startActivity(intent);
    }

    public OpenPremiumClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
