/*
 * Carries BiometricPrompt outcomes to an UnlockAppsActivity. Errors become a long Toast whose text
 * is chosen by errorCode, and failed attempts show error_unknown. On success, a lockFrom of
 * lock_from_lock_main_activity opens LockAppsActivity. Otherwise it records the unlock time and
 * package in LockPrefs, broadcasts UNLOCK_ACTION with them, calls setLocked(package, false) on
 * LockerRepository twice and logs. The activity then finishes and removes its task.
 */
package app.lock.biometric;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.ForegroundService;
import com.app.multilock.applock.LockAppsActivity;
import com.app.multilock.applock.UnlockAppsActivity;

import app.lock.LockPrefs;
import app.locker.LockerRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnlockAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Each callback reads strings and, on success, lockFrom, lockPreference, lockPackageName and
     * lockerRepository from this activity.
     */
    public final UnlockAppsActivity activity;

    public UnlockAuthCallback(UnlockAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        UnlockAppsActivity unlockAppsActivity = this.activity;
        int initialValue = UnlockAppsActivity.initialValue;
        String str = "";
        // Each listed code picks its own string resource; codes with no case, such as 6, 11, 14 or
        // anything above 15, use error_unknown.
        switch (errorCode) {
            case 1:
                str = unlockAppsActivity.getString(R.string.error_hw_unavailable);
                // getString's result is checked; a null would throw NullPointerException and no
                // toast would show.
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_hw_unavailable)\n            }");

                break;
            case 2:
                str = unlockAppsActivity.getString(R.string.error_unable_to_process);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_unable_to_process)\n            }");

                break;
            case 3:
                str = unlockAppsActivity.getString(R.string.error_time_out);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_time_out)\n            }");

                break;
            case 4:
                str = unlockAppsActivity.getString(R.string.error_no_space);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_no_space)\n            }");

                break;
            case 5:
                str = unlockAppsActivity.getString(R.string.error_canceled);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_canceled)\n            }");

                break;
            // Although it is placed mid-switch, default still applies only when no case label
            // matches, so codes 7 to 15 reach their own cases.
            default:
                str = unlockAppsActivity.getString(R.string.error_unknown);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_unknown)\n            }");

                break;
            case 7:
                str = unlockAppsActivity.getString(R.string.error_lockout);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_lockout)\n            }");

                break;
            case 8:
                str = unlockAppsActivity.getString(R.string.error_vendor);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_vendor)\n            }");

                break;
            case 9:
                str = unlockAppsActivity.getString(R.string.error_lockout_permanent);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_lockout_permanent)\n            }");
                break;
            case 10:
                str = unlockAppsActivity.getString(R.string.error_user_canceled);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_user_canceled)\n            }");
                break;
            case 12:
                // Code 12 is the only one that touches the UI here. It hides the activity's
                // fingerImg field, first throwing UninitializedPropertyAccessException if that
                // field was never set, in which case no toast is shown.
                ImageView imageView = this.activity.fingerImg;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fingerImg");
                    throw null;
                }
                imageView.setVisibility(View.GONE);
                str = unlockAppsActivity.getString(R.string.error_hw_not_present);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                fingerImg.visibility = View.GONE\n                getString(R.string.error_hw_not_present)\n            }");
                break;
            case 13:
                str = unlockAppsActivity.getString(R.string.message_user_app_authentication);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.message_user_app_authentication)\n            }");

                break;
            case 15:
                str = unlockAppsActivity.getString(R.string.error_security_update_required);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_security_update_required)\n            }");
                break;
        }
        Toast.makeText(unlockAppsActivity, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationFailed() {
        // Each call shows the same error_unknown text as the switch default, without any state
        // change.
        UnlockAppsActivity unlockAppsActivity = this.activity;
        Toast.makeText(unlockAppsActivity, unlockAppsActivity.getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // areEqual accepts null, so a null lockFrom takes the else branch.
        if (Intrinsics.areEqual(this.activity.lockFrom, "lock_from_lock_main_activity")) {
            UnlockAppsActivity unlockAppsActivity = this.activity;
            // This branch writes no prefs, sends no broadcast and leaves the repository unchanged.
            unlockAppsActivity.startActivity(new Intent(unlockAppsActivity, LockAppsActivity.class));
        } else {
            LockPrefs lockPrefs = this.activity.lockPreference;
            // If lockPreference was never assigned this throws
            // UninitializedPropertyAccessException, so nothing is recorded and finishAndRemoveTask
            // is skipped.
            if (lockPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            }
            // The clock is read again for the broadcast, so the saved and sent times may differ
            // slightly.
            lockPrefs.setLockCurrentTime(System.currentTimeMillis());
            UnlockAppsActivity unlockAppsActivity2 = this.activity;
            LockPrefs lockPrefs2 = unlockAppsActivity2.lockPreference;
            if (lockPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            }
            // String.valueOf turns a null lockPackageName into the text null instead of throwing.
            lockPrefs2.setLastPkgName(String.valueOf(unlockAppsActivity2.lockPackageName));
            ForegroundService service = ForegroundService.instance;
            // Any receiver registered for UNLOCK_ACTION gets the unlock time and the package name
            // as extras.
            Intent intent = new Intent("UNLOCK_ACTION");
            intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
            intent.putExtra("LOCK_SERVICE_LASTAPP", this.activity.lockPackageName);
            this.activity.sendBroadcast(intent);
            UnlockAppsActivity unlockAppsActivity3 = this.activity;
            LockerRepository lockerRepository = unlockAppsActivity3.lockerRepository;
            // A missing repository throws after the prefs write and broadcast, so setLocked and
            // finishAndRemoveTask never run.
            if (lockerRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockerRepository");
                throw null;
            }
            lockerRepository.setLocked(String.valueOf(unlockAppsActivity3.lockPackageName), false);
            // setLocked runs a second time with the same package and false.
            UnlockAppsActivity unlockAppsActivity4 = this.activity;
            LockerRepository lockerRepository2 = unlockAppsActivity4.lockerRepository;
            if (lockerRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockerRepository");
                throw null;
            }
            lockerRepository2.setLocked(String.valueOf(unlockAppsActivity4.lockPackageName), false);

            // Logs the text kotlin.Unit under the tag yoy.
            Log.e("yoy", Intrinsics.stringPlus("", Unit.INSTANCE));
        }
        // Reached from both branches: the activity finishes and its task is removed from recents.
        this.activity.finishAndRemoveTask();
    }
}
