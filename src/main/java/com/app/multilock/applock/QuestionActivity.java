package com.app.multilock.applock;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import app.lock.LockPrefs;
import app.lock.biometric.CheckClickListener;
import app.lock.biometric.QuestionBackListener;
import app.lock.biometric.SaveAnswerListener;
import app.lock.biometric.SpinnerClickListener;
import app.lock.biometric.SpinnerItemListener;

/**
 * Security question: with none stored the user picks one and sets the answer; with one stored the
 * answer is checked before a new pattern may be drawn.
 */
public final class QuestionActivity extends AppCompatActivity {
    /**
     * Fields are public so the listener classes, which are given this activity, can reach them.
     */
    public EditText answerEdt;
    public LockPrefs lockPreference;
    public String textSelected;
    public String[] questions;
    public Spinner spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        lockPreference = new LockPrefs(this);
        answerEdt = findViewById(R.id.answerEdt);
        spinner = findViewById(R.id.questionSpinner);
        TextView questionText = findViewById(R.id.questionText);
        findViewById(R.id.imgBack).setOnClickListener(new QuestionBackListener(this));
        // "empty" is the stored value meaning no question has been set yet.
        if (lockPreference.getQuestion().equals("empty")) {
            // Setup path: the user picks one of the questions array and saves an answer.
            questions = getResources().getStringArray(R.array.questions);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, questions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new SpinnerItemListener(this));
            questionText.setOnClickListener(new SpinnerClickListener(this));
            findViewById(R.id.saveBtn).setOnClickListener(new SaveAnswerListener(this));
        } else {
            // Check path: the stored question is shown as fixed text, and the save button checks
            // the answer instead.
            spinner.setVisibility(View.GONE);
            questionText.setText(lockPreference.getQuestion());
            findViewById(R.id.saveBtn).setOnClickListener(new CheckClickListener(this));
        }
    }
}
