package com.app.multilock.classes;

import android.app.Activity;

/** The activity pinned shortcuts name as their owner. */
public class ShortCutClass extends Activity {
}
