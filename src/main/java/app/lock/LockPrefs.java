/*
 * Wraps the private preferences file "LockPreference". Getters read straight from the stored
 * preferences, each with a fixed default. Setters all write through one editor that the
 * constructor creates, then call apply, which saves asynchronously.
 */
package app.lock;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LockPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    /**
     * Mode 0 is private mode. Because the single editor is shared, any edit still pending on it is
     * saved by the next apply from any setter.
     */
    public LockPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("LockPreference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"LockPreference\", 0)");
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
        this.editor = edit;
    }

    public final String getLastPkgName() {
        // An absent key yields "" rather than null, so the null checks here never fire on a fresh
        // install.
        String string = this.prefs.getString("LastPkgName", "");
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNullExpressionValue(string, "pref.getString(LOCK_LAST_LOAD_PKG_NAME, \"\")!!");
        return string;
    }

    public final void setLastPkgName(String pkgName) {
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        // Remove and put land in the same edit, so after apply the key holds the new name.
        this.editor.remove("LastPkgName");
        this.editor.putString("LastPkgName", pkgName);
        this.editor.apply();
    }

    public final void setLockCurrentTime(long currentTime) {
        this.editor.putLong("LockCurrentTime", currentTime);
        this.editor.apply();
    }

    /**
     * This reads false when "lockState" has never been stored.
     */
    public final boolean isLocked() {
        return this.prefs.getBoolean("lockState", false);
    }

    public final int getNotificationCount() {
        return this.prefs.getInt("notificationCount", 0);
    }

    public final void setNotificationCount(int count) {
        this.editor.putInt("notificationCount", count);
        this.editor.apply();
    }

    public final String getPatternDrawn() {
        // There is no default, so this throws if no pattern has been stored yet. setPatternDraw
        // must run before this getter is called.
        String string = this.prefs.getString("isPatternDraw", (String) null);
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNullExpressionValue(string, "pref.getString(IS_PATTERN_DRAWN, null)!!");
        return string;
    }

    public final void setPatternDraw(String patternDraw) {
        Intrinsics.checkNotNullParameter(patternDraw, "patternDraw");
        this.editor.putString("isPatternDraw", patternDraw);
        this.editor.apply();
    }

    public final String getQuestion() {
        // When no question has been stored, this returns the string "empty" instead of null.
        String string = this.prefs.getString("question", "empty");
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNullExpressionValue(string, "pref.getString(QUESTION, \"empty\")!!");
        return string;
    }

    /**
     * Like the flags below, this reads false until something stores it.
     */
    public final boolean isPatternHidden() {
        return this.prefs.getBoolean("hidePattern", false);
    }

    public final boolean isTakeIntruder() {
        return this.prefs.getBoolean("takeIntruder", false);
    }

    public final boolean isInApp() {
        return this.prefs.getBoolean("isInApp", false);
    }
}
