package com.app.multilock.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.lock.LockPrefs;
import app.lock.adapter.AppViewHolder;
import app.locker.Locker;
import app.locker.LockerRepository;
import app.model.AppInfo;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.IconChangerTest;
import com.app.multilock.activities.SettingsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockAppsActivityTest {
    private final LockerRepository repository = new LockerRepository(RuntimeEnvironment.getApplication());

    @Before
    public void installApps() {
        // Two launcher entries: com.example.camera labelled "Camera" and com.example.notes
        // labelled "Notes".
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : new String[]{"Camera", "Notes"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.applicationInfo = new ApplicationInfo();
            // Both infos carry the same package name.
            info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = "com.example." + name.toLowerCase();
            info.activityInfo.name = info.activityInfo.packageName + ".Main";
            info.activityInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
    }

    private LockAppsActivity open() {
        LockAppsActivity activity = Robolectric.buildActivity(LockAppsActivity.class).setup().get();
        // Runs one second of posted main-looper work so rows exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Finds the adapter position of pkg in the filtered list. Returns null if the package is not
     * shown or its row is not bound.
     */
    private AppViewHolder row(LockAppsActivity activity, String pkg) {
        for (int i = 0; i < activity.appsAdapter.getItemCount(); i++) {
            if (activity.appsAdapter.filteredApps.get(i).appPkg.equals(pkg)) {
                return (AppViewHolder) activity.appsRecyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /**
     * Reads the full app list, not the filtered one. An absent package fails the test with its
     * name.
     */
    private boolean checked(LockAppsActivity activity, String pkg) {
        for (AppInfo app : activity.apps) if (app.appPkg.equals(pkg)) return app.checked;
        throw new AssertionError(pkg);
    }

    @Test
    public void lockToggleIsKeptAcrossRestarts() {
        row(open(), "com.example.notes").lockIcon.performClick();
        assertTrue(repository.isLocked("com.example.notes"));
        // A fresh activity must read the lock back from the repository.
        LockAppsActivity again = open();
        assertTrue(checked(again, "com.example.notes"));
        assertFalse(checked(again, "com.example.camera"));
    }

    @Test
    public void selectAllLocksEveryAppAndUncheckingUnlocksThem() {
        LockAppsActivity activity = open();
        CheckBox all = activity.findViewById(R.id.selectAll);
        // setChecked fires the checkbox listener without a click.
        all.setChecked(true);
        for (AppInfo app : activity.apps) assertTrue(repository.isLocked(app.appPkg));
        all.setChecked(false);
        // Unchecking removes the lockers entirely, not just their locked flag.
        for (AppInfo app : activity.apps) assertFalse(repository.hasLocker(app.appPkg));
    }

    @Test
    public void filteredListTogglesTheRightApp() throws Exception {
        // Notes starts locked, so the later click unlocks it.
        repository.insertLocker(new Locker("com.example.notes", true));
        LockAppsActivity activity = open();
        IconChangerTest.assertWorkerLeavesListAlone(activity.appsAdapter.getFilter(), activity.appsAdapter, "NOT");
        ((EditText) activity.findViewById(R.id.searchedEditText)).setText("NOT");
        // The filter works on its own thread. Real sleeps give it time, and idling delivers its
        // result: up to 100 rounds, about 1 s real time.
        for (int i = 0; i < 100 && activity.appsAdapter.getItemCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(1, activity.appsAdapter.getItemCount());
        assertTrue(repository.isLocked("com.example.notes"));
        // Notes sits at filtered position 0. The click must act on Notes, not on whatever is first
        // in the full list.
        row(activity, "com.example.notes").lockIcon.performClick();
        assertFalse(repository.hasLocker("com.example.notes"));
        assertFalse(repository.hasLocker("com.example.camera"));
    }

    @Test
    public void intruderBadgeShowsWhenACountArrivesWhileInTheBackground() {
        // The controller is kept so the lifecycle can be driven by hand.
        ActivityController<LockAppsActivity> controller = Robolectric.buildActivity(LockAppsActivity.class).setup();
        TextView badge = controller.get().findViewById(R.id.textNotification);
        assertEquals(View.GONE, badge.getVisibility());
        // The count is written while the activity is stopped, so restart has to reread it.
        controller.pause().stop();
        new LockPrefs(RuntimeEnvironment.getApplication()).editor.putInt("notificationCount", 1).putBoolean("takeIntruder", true).commit();
        controller.restart();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void settingsClearsTheIntruderBadge() {
        // The badge needs both a count and intruder photos turned on.
        new LockPrefs(RuntimeEnvironment.getApplication()).editor.putInt("notificationCount", 2).putBoolean("takeIntruder", true).commit();
        LockAppsActivity activity = open();
        assertEquals("2", ((TextView) activity.findViewById(R.id.textNotification)).getText().toString());
        activity.findViewById(R.id.settingsIcon).performClick();
        // Opening settings resets the count to 0.
        assertEquals(0, activity.lockPreference.getNotificationCount());
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
