/*
 * Turns BiometricPrompt results into actions on a SelfLockActivity. An error code is mapped to a
 * string resource and shown in a long Toast, and a failed attempt shows error_unknown. On success,
 * a lockFrom of lock_from_lock_main_activity opens LockAppsActivity. Any other value saves the
 * unlock time and package name in LockPrefs, broadcasts UNLOCK_ACTION with both, and calls
 * setLocked(package, false) on LockerRepository. Both success paths end with finishAndRemoveTask.
 */
package app.lock.biometric;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.ForegroundService;
import com.app.multilock.applock.LockAppsActivity;
import com.app.multilock.applock.SelfLockActivity;

import app.lock.LockPrefs;
import app.locker.LockerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SelfLockAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Each callback reads strings and, on success, lockFrom, lockPreference, lockPackageName and
     * lockerRepository from this activity.
     */
    public final SelfLockActivity activity;

    public SelfLockAuthCallback(SelfLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        SelfLockActivity selfLockActivity = this.activity;
        int defaultIndex = SelfLockActivity.DEFAULT_INDEX;
        String str = "";
        // Each listed code picks its own string resource; codes with no case, such as 6, 11, 14 or
        // anything above 15, use error_unknown.
        switch (errorCode) {
            // Only code 1 changes the screen beyond the toast, hiding the view found by the id
            // fingerImg.
            case 1:
                ((ImageView) selfLockActivity.findViewById(R.id.fingerImg)).setVisibility(View.GONE);
                str = selfLockActivity.getString(R.string.error_hw_unavailable);
                // getString's result is checked; a null would throw NullPointerException and no
                // toast would show.
                Intrinsics.checkNotNullExpressionValue(str, "{\n                fingerImg.visibility = View.GONE\n                getString(R.string.error_hw_unavailable)\n            }");
                break;
            case 2:
                str = selfLockActivity.getString(R.string.error_unable_to_process);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_unable_to_process)\n            }");
                break;
            case 3:
                str = selfLockActivity.getString(R.string.error_time_out);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_time_out)\n            }");
                break;
            case 4:
                str = selfLockActivity.getString(R.string.error_no_space);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_no_space)\n            }");

                break;
            case 5:
                str = selfLockActivity.getString(R.string.error_canceled);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_canceled)\n            }");
                break;
            // Although it is placed mid-switch, default still applies only when no case label
            // matches, so codes 7 to 15 reach their own cases.
            default:
                str = selfLockActivity.getString(R.string.error_unknown);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_unknown)\n            }");

                break;
            case 7:
                str = selfLockActivity.getString(R.string.error_lockout);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_lockout)\n            }");
                break;
            case 8:
                str = selfLockActivity.getString(R.string.error_vendor);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_vendor)\n            }");
                break;

            case 9:
                str = selfLockActivity.getString(R.string.error_lockout_permanent);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_lockout_permanent)\n            }");
                break;
            case 10:
                str = selfLockActivity.getString(R.string.error_user_canceled);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_user_canceled)\n            }");
                break;
            case 12:
                str = selfLockActivity.getString(R.string.error_hw_not_present);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_hw_not_present)\n            }");
                break;
            case 13:
                str = selfLockActivity.getString(R.string.message_user_app_authentication);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.message_user_app_authentication)\n            }");
                break;
            case 15:
                str = selfLockActivity.getString(R.string.error_security_update_required);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.error_security_update_required)\n            }");
                break;
        }
        // If the switch had no match, str would still be the empty string set above.
        Toast.makeText(selfLockActivity, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationFailed() {
        // Each call shows the same error_unknown text as the switch default, without any state
        // change.
        SelfLockActivity selfLockActivity = this.activity;
        Toast.makeText(selfLockActivity, selfLockActivity.getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // areEqual accepts null, so a null lockFrom takes the else branch.
        if (Intrinsics.areEqual(this.activity.lockFrom, "lock_from_lock_main_activity")) {
            SelfLockActivity selfLockActivity = this.activity;
            // This branch writes no prefs, sends no broadcast and leaves the repository unchanged.
            selfLockActivity.startActivity(new Intent(selfLockActivity, LockAppsActivity.class));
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
            SelfLockActivity selfLockActivity2 = this.activity;
            LockPrefs lockPrefs2 = selfLockActivity2.lockPreference;
            if (lockPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                throw null;
            }
            // String.valueOf turns a null lockPackageName into the text null instead of throwing.
            lockPrefs2.setLastPkgName(String.valueOf(selfLockActivity2.lockPackageName));
            ForegroundService service = ForegroundService.instance;
            // Any receiver registered for UNLOCK_ACTION gets the unlock time and the package name
            // as extras.
            Intent intent = new Intent("UNLOCK_ACTION");
            intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
            intent.putExtra("LOCK_SERVICE_LASTAPP", this.activity.lockPackageName);
            this.activity.sendBroadcast(intent);
            SelfLockActivity selfLockActivity3 = this.activity;
            LockerRepository lockerRepository = selfLockActivity3.lockerRepository;
            // A missing repository throws after the prefs write and broadcast, so setLocked and
            // finishAndRemoveTask never run.
            if (lockerRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lockerRepository");
                throw null;
            }
            lockerRepository.setLocked(String.valueOf(selfLockActivity3.lockPackageName), false);
        }
        // Reached from both branches: the activity finishes and its task is removed from recents.
        this.activity.finishAndRemoveTask();
    }
}
