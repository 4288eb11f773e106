/*
 * Lets the user set an unlock pattern by drawing it twice. When MultiController.changePatternMode
 * is on, the user must first redraw the saved pattern, and only then draw and confirm a new one.
 * The listener keeps its progress between drawings in storedPattern and oldPatternVerified, and
 * each completed drawing either moves that state forward or shows a mismatch message. When the
 * confirming drawing matches, completeSetup saves it to LockPrefs, opens the next screen, turns
 * the lock on, starts ForegroundService and finishes. onCreate must run first, because it binds
 * the views and the LockPrefs instance that the listener reads.
 */
package com.app.multilock.applock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.andrognito.rxpatternlockview.RxPatternLockView;
import com.andrognito.rxpatternlockview.events.PatternLockCompleteEvent;
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.MultiController;

import app.lock.LockPrefs;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreatePasswordActivity extends AppCompatActivity
{
    public LockPrefs lockPreference;
    public PatternLockView patternLockView;
    public TextView lockTip;
    /**
     * Empty means the new pattern has not been drawn yet; otherwise this holds the first drawing
     * as a string. It is not reset on a wrong confirmation, so the user only has to retry the
     * confirming drawing.
     */
    public String storedPattern = "";
    public String patternRecord = "";
    /**
     * Used only in change mode. It stays false until a drawing equals the saved pattern, and
     * nothing in this class sets it back to false.
     */
    public boolean oldPatternVerified;

    public final PatternLockViewListener patternListener = new PatternLockViewListener() {
        @Override
        public void onComplete(List<PatternLockView.Dot> pattern)
        {
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            Log.e("TAG", "Pattern Rec");

            // In this mode the old pattern is checked first, then the new one is drawn twice.
            if (MultiController.changePatternMode) {
                if (!oldPatternVerified) {
                lockTip.setText("Draw Old Pattern");

                // Both sides are strings from PatternLockUtils.patternToString, so a match needs
                // the same dots in the same order.
                if (Intrinsics.areEqual(lockPreference.getPatternDrawn(), PatternLockUtils.patternToString(patternLockView, pattern))) {
                    lockTip.setText("Draw New Pattern");
                    LockPrefs preference = lockPreference;
                    if (preference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                    }
                    // The saved pattern is cleared once the old one matches.
                    preference.setPatternDraw("");
                    oldPatternVerified = true;
                } else {
                    // oldPatternVerified stays false, so the next drawing is again checked against
                    // the saved pattern.
                    lockTip.setText("Wrong Old Pattern");
                }
                } else if (!Intrinsics.areEqual(storedPattern, "")) {
                    if (Intrinsics.areEqual(storedPattern, PatternLockUtils.patternToString(patternLockView, pattern))) {
                        LockPrefs preference = lockPreference;
                        if (preference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                        }

                        // Only the confirmed drawing is written, and it replaces the empty value
                        // left once the old pattern matched.
                        preference.setPatternDraw(storedPattern);
                        CreatePasswordActivity.completeSetup(CreatePasswordActivity.this);
                    } else {
                        ((TextView)findViewById(R.id.lock_tip)).setText("Wrong Confirm Pattern");
                        Toast.makeText(CreatePasswordActivity.this, "Wrong Pattern Try Again...", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The first drawing of the new pattern is kept, so the next completed drawing
                    // takes the confirmation branch.
                    lockTip.setText("Re-Draw Pattern");
                    storedPattern = PatternLockUtils.patternToString(patternLockView, pattern);
                }
            } else if (!Intrinsics.areEqual(storedPattern, "")) {
                if (Intrinsics.areEqual(storedPattern, PatternLockUtils.patternToString(patternLockView, pattern))) {
                    LockPrefs preference = lockPreference;
                    if (preference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                    }

                    preference.setPatternDraw(storedPattern);
                    CreatePasswordActivity.completeSetup(CreatePasswordActivity.this);
                } else {
                    lockTip.setText("Draw again to confirm your Pattern");
                    Toast.makeText(CreatePasswordActivity.this, "Wrong Pattern Try Again...", Toast.LENGTH_LONG).show();
                }
            } else {
                // An empty storedPattern marks the first drawing, which is stored here for the
                // next drawing to confirm.
                lockTip.setText("Draw again to confirm your Pattern");
                storedPattern = PatternLockUtils.patternToString(patternLockView, pattern);
            }

            Log.d(getClass().getName(), "Pattern Rec " + patternRecord);
        }

        @Override
        public void onProgress(List<PatternLockView.Dot> progressPattern) {
            Intrinsics.checkNotNullParameter(progressPattern, "progressPattern");
            // The pattern is the secret, so no log line holds it.
            Log.d(getClass().getName(), "Pattern progress");
        }

        @Override
        public void onCleared() {
            Log.d(getClass().getName(), "Pattern has been cleared");
        }

        @Override
        public void onStarted() {
            Log.d(getClass().getName(), "Pattern drawing started");
        }
    };

    /**
     * Called from the listener once the confirming drawing has matched and been saved. For
     * example, with questionAdded unset the user goes to QuestionActivity, and with it true the
     * user goes to LockAppsActivity. Either way lockState is set, the service is started and this
     * screen is finished, so Back does not return to pattern creation.
     */
    public static final void completeSetup(CreatePasswordActivity activity)
    {
        LockPrefs preference = activity.lockPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
        }

        // A missing key reads as false, so on a first setup the security question screen comes
        // next.
        boolean questionAdded = preference.prefs.getBoolean("questionAdded", false);
        Intent intent = !questionAdded ? new Intent(activity, QuestionActivity.class) : new Intent(activity, LockAppsActivity.class);
        activity.startActivity(intent);
        preference = activity.lockPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
        }
        preference.editor.putBoolean("lockState", true).apply();
        intent = new Intent(activity, ForegroundService.class);
        intent.putExtra("inputExtra", "We are protecting you!");
        // ContextCompat uses startForegroundService on Android 8.0 and later and startService on
        // older versions.
        ContextCompat.startForegroundService(activity, intent);
        activity.finish();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_create_password);
        View view = findViewById(R.id.lock_tip);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lock_tip)");
        this.lockTip = (TextView)view;
        this.lockPreference = new LockPrefs(this);
        view = this.findViewById(R.id.pattern_lock_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pattern_lock_view)");
        this.patternLockView = (PatternLockView)view;
        this.patternLockView.addPatternLockListener(this.patternListener);
        PatternLockView lockView = this.patternLockView;
        if (lockView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPatternLockView");
        }

        // Clear the drawn pattern once it is complete
        RxPatternLockView.patternComplete(lockView).subscribe(new Consumer<PatternLockCompleteEvent>() {
            @Override
            public void accept(PatternLockCompleteEvent patternLockCompleteEvent) {
                Intrinsics.checkNotNullParameter(patternLockCompleteEvent, "patternLockCompleteEvent");
                Log.d(getClass().getName(), "Complete");
                // Clearing leaves the grid empty for the next attempt, whether that attempt is a
                // retry or the confirmation.
                patternLockView.clearPattern();
            }
        });

        // The prompt is set before any drawing, so the first attempt in change mode is read as the
        // old pattern.
        if (MultiController.changePatternMode) {
            lockTip.setText("Draw Old Pattern");
        }
    }
}
