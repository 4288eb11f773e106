/*
 * Filters the app list of an AppsActivity when run, using the search text captured when the
 * runnable was built.
 */
package app.listeners;

import android.text.Editable;

import app.lock.adapter.AdapterFilter;
import app.lock.adapter.AppsAdapter;

import com.app.multilock.activities.AppsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppsSearchRunnable implements Runnable {
    public final AppsActivity appsActivity;
    public final Editable text;

    public AppsSearchRunnable(AppsActivity appsActivity, Editable text) {
        this.appsActivity = appsActivity;
        // The Editable is kept by reference, so run() filters by whatever the field holds when it
        // executes, not when the runnable was created.
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(this.appsActivity, "this$0");
        AppsAdapter appsAdapter = this.appsActivity.appsAdapter;
        if (appsAdapter != null) {
            // A new AdapterFilter wraps the adapter on every run; String.valueOf turns a null
            // Editable into the text "null" rather than throwing.
            new AdapterFilter(appsAdapter).filter(String.valueOf(this.text));
        } else {
            // appsAdapter must be assigned before this runs, or an
            // UninitializedPropertyAccessException is thrown and nothing is filtered.
            Intrinsics.throwUninitializedPropertyAccessException("appsAdapter");
            throw null;
        }
    }
}
