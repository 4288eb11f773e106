/*
 * Copies each checked change of a compound button into a shared Ref.BooleanRef, so code holding
 * the same holder can read the latest state.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.app.multilock.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CheckedResultListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef checkedResult;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ref.BooleanRef boolHolder = this.checkedResult;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(boolHolder, "$isCheckedResult");
        // Only the last change counts, because each call overwrites the earlier value.
        boolHolder.element = isChecked;
    }

    public CheckedResultListener(Ref.BooleanRef boolHolder) {
        this.checkedResult = boolHolder;
    }
}
