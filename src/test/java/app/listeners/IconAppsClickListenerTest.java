package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.lock.LockPrefs;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.MainActivity;
import com.app.multilock.applock.CreatePasswordActivity;
import com.app.multilock.applock.SelfLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IconAppsClickListenerTest {
    private MainActivity main;
    private LockPrefs prefs;

    @Before
    public void setUp() {
        prefs = new LockPrefs(RuntimeEnvironment.getApplication());
        // commit writes at once, so MainActivity finds the privacy policy already accepted.
        prefs.editor.putBoolean("privacyPolicy", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tapCard() {
        main.findViewById(R.id.iconApps).performClick();
        // Null when the tap started no activity, as when the permission dialog opens.
        return shadowOf(main).getNextStartedActivity();
    }

    private void usageAccess(int mode) {
        AppOpsManager ops = (AppOpsManager) main.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), main.getPackageName(), mode);
    }

    @Test
    public void withoutUsageAccessAsksForItThenOpensPatternCreation() {
        // Any mode but MODE_ALLOWED brings up the permission dialog.
        usageAccess(AppOpsManager.MODE_ERRORED);
        main.findViewById(R.id.iconApps).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.usageAccess).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", request.intent.getAction());
        // Usage access settings open for a result with this code; returning with RESULT_OK leads
        // on to pattern creation.
        assertEquals(1545, request.requestCode);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(CreatePasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withALockSetOpensTheSelfLock() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // The self-lock branch follows this stored "lockState" flag, which lockPreference.isLocked
        // reads.
        prefs.editor.putBoolean("lockState", true).commit();
        Intent intent = tapCard();
        assertEquals(SelfLockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("lock_from_lock_main_activity", intent.getStringExtra("lock_from"));
    }

    @Test
    public void withoutALockOpensPatternCreation() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // With access granted and no lock set, the card goes straight to pattern creation.
        assertEquals(CreatePasswordActivity.class.getName(), tapCard().getComponent().getClassName());
    }
}
