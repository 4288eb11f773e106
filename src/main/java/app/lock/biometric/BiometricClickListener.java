package app.lock.biometric;

import android.view.View;

import androidx.biometric.BiometricPrompt;

import c.d.x;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.applock.SelfLockActivity;

/**
 * Shows the biometric prompt for the self-lock screen.
 */
public final class BiometricClickListener implements View.OnClickListener {
    public final SelfLockActivity activity;

    @Override
    public final void onClick(View view) {
        BiometricPrompt.c promptInfo;
        SelfLockActivity activity = this.activity;
        x builder = new x();
        builder.a = activity.getString(R.string.title_biometric_dialog);
        builder.b = activity.getString(R.string.text_description_biometrics_dialog);
        // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
        builder.c = 33023;
        x builder2 = builder;
        promptInfo = builder2.a();
        BiometricPrompt biometricPrompt = activity.biometricPrompt;
        biometricPrompt.a(promptInfo);
    }

    public BiometricClickListener(SelfLockActivity selfLockActivity) {
        this.activity = selfLockActivity;
    }
}
