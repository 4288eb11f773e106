package com.app.multilock.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.lock.LockPrefs;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private final LockPrefs prefs = new LockPrefs(RuntimeEnvironment.getApplication());

    private QuestionActivity answer(String text) {
        return answer(Robolectric.buildActivity(QuestionActivity.class).setup().get(), text);
    }

    private QuestionActivity answer(QuestionActivity activity, String text) {
        // Runs posted set-up work before the answer is typed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.answerEdt.setText(text);
        activity.findViewById(R.id.saveBtn).performClick();
        return activity;
    }

    private String started(QuestionActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void newQuestionAndAnswerAreSaved() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // The property is set only around this one selection and cleared at once, so other tests
        // keep the default spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        activity.spinner.setSelection(2);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        answer(activity, "Rex");
        // The question is stored lower-cased with Locale.ROOT; the answer is kept as typed.
        assertEquals(activity.questions[2].toLowerCase(Locale.ROOT), prefs.getQuestion());
        assertEquals("Rex", prefs.prefs.getString("answer", null));
        assertEquals(LockAppsActivity.class.getName(), started(activity));
    }

    @Test
    public void selectionWithoutARowViewIsStillKept() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // The listener gets a null row view, and position 2 alone must pick the question.
        activity.spinner.getOnItemSelectedListener().onItemSelected(activity.spinner, null, 2, 2);
        assertEquals(activity.questions[2], activity.textSelected);
    }

    @Test
    public void emptyAnswerDoesNothing() {
        QuestionActivity activity = answer("");
        // With nothing saved, getQuestion reads "empty", and an empty answer must leave it so.
        assertEquals("empty", prefs.getQuestion());
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
    }

    private void stored() {
        // commit() writes before the activity is built, so it reads these values.
        prefs.editor.putString("question", "pet?").putString("answer", "Rex").commit();
    }

    @Test
    public void rightAnswerIgnoringCaseOpensPatternCreation() {
        stored();
        // "rEX" matches the stored "Rex" ignoring case.
        QuestionActivity activity = answer("rEX");
        assertEquals(CreatePasswordActivity.class.getName(), started(activity));
        assertTrue(prefs.prefs.getBoolean("questionAdded", false));
    }

    @Test
    public void wrongAnswerIsRefused() {
        stored();
        QuestionActivity activity = answer("Max");
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }
}
