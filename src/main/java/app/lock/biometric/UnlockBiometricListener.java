/*
 * Opens a biometric prompt for UnlockAppsActivity when clicked, accepting a weak biometric or the
 * device PIN, pattern or password. The title and description come from the same string resources
 * as the self-lock prompt, and the outcome goes to the activity's biometricPrompt callback.
 */
package app.lock.biometric;

import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.UnlockAppsActivity;

public final class UnlockBiometricListener implements View.OnClickListener {
    public final UnlockAppsActivity activity;

    @Override
    public final void onClick(View view) {
        BiometricPrompt.PromptInfo promptInfo;
        UnlockAppsActivity activity = this.activity;
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(activity.getString(R.string.title_biometric_dialog));
        builder.setDescription(activity.getString(R.string.text_description_biometrics_dialog));
        // Because DEVICE_CREDENTIAL is allowed, no negative button may be set, or build() throws.
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        promptInfo = builder.build();
        // biometricPrompt must already be created by the activity before this listener can be
        // clicked.
        BiometricPrompt biometricPrompt = activity.biometricPrompt;
        biometricPrompt.authenticate(promptInfo);
    }

    public UnlockBiometricListener(UnlockAppsActivity unlockAppsActivity) {
        this.activity = unlockAppsActivity;
    }
}
