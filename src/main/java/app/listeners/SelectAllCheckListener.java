/*
 * Applies the select-all checkbox of the intruder list. Checking it sets the locked flag on every
 * record in activity.intruders, unchecking clears it on every record, and then the adapter redraws
 * in full. Both branches reset the static selectionCount and isSelectionMode, the same pair that
 * IntruderDeleteClickListener resets after a delete.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.LockRecord;
import app.lock.adapter.IntruderAdapter;
import com.app.multilock.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        boolean selectionMode = SettingsActivity.isSelectionMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // The flag is set on the shared record objects, so these are the records
            // IntruderDeleteClickListener later treats as marked.
            if (isChecked) {
                int index = 0;
                while (true) {
                    // The list is read again from the activity on each pass. For an empty list the
                    // loop ends at once and only the refresh runs.
                    ArrayList<LockRecord> arr = activity.intruders;
                    if (arr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                    if (index >= arr.size()) {
                        break;
                    }
                    ArrayList<LockRecord> arr2 = activity.intruders;
                    if (arr2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                    arr2.get(index).locked = true;
                    index++;
                    // The index is logged after the increment, so three records log 1, 2 and 3.
                    Log.e("isChecked", " true  " + index);
                }
                IntruderAdapter adapter = activity.intruderAdapter;
                if (adapter != null) {
                    ArrayList<LockRecord> arr1 = activity.intruders;
                    if (arr1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(arr1, "arr1");
                    // The adapter is given the activity's list again before the full refresh, so
                    // it draws the updated flags from that list.
                    adapter.items = arr1;
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("intruderAdapter");
                    throw null;
                }
            } else {
                int index = 0;
                while (true) {
                    ArrayList<LockRecord> arr3 = activity.intruders;
                    if (arr3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                    if (index >= arr3.size()) {
                        break;
                    }
                    ArrayList<LockRecord> arr4 = activity.intruders;
                    if (arr4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                    arr4.get(index).locked = false;
                    index++;
                    Log.e("isChecked", " false  " + index);
                }
                RecyclerView.Adapter<?> adapter2 = activity.intruderAdapter;
                if (adapter2 != null) {
                    // Unchecking does not reassign items and only asks for a full refresh.
                    adapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("intruderAdapter");
                    throw null;
                }
            }
            // Both branches leave selection mode and zero the count, however many records were
            // marked.
            SettingsActivity.selectionCount = 0;
            SettingsActivity.isSelectionMode = false;
        } catch (RuntimeException runtimeException) {
            // A runtime failure part-way leaves the earlier records changed and skips the reset of
            // the two statics.
            runtimeException.printStackTrace();
            Log.e("exception", " Exception " + Unit.INSTANCE);
            runtimeException.printStackTrace();
        }
    }

    public SelectAllCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

}
