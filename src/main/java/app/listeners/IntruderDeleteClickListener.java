/*
 * Deletes the selected intruder records when a dialog button is pressed, then leaves selection
 * mode. It walks activity.intruders by index. For each record whose locked flag is set, it deletes
 * the file whose path is in label. Only when that file existed and was deleted is the record
 * removed from the list and the adapter told about it. Afterwards it hides the select-all checkbox
 * and the delete icon, then resets the static selectionCount and isSelectionMode, the same pair
 * SelectAllCheckListener resets.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.LockRecord;
import com.app.multilock.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class IntruderDeleteClickListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity activity = this.activity;
        boolean selectionMode = SettingsActivity.isSelectionMode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The index is checked against the live list size on each pass, because removals shrink
        // the list while it is being walked; the which argument is never read.
        int index = 0;
        while (true) {
            ArrayList<LockRecord> arr = activity.intruders;
            if (arr != null) {
                if (index >= arr.size()) {
                    break;
                }
                if (activity.intruders == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arr");
                    throw null;
                } else if (activity.intruders.get(index).locked) {
                    String imageUrl = activity.intruders.get(index).label;
                    File file = new File(imageUrl);
                    try {
                        // A marked record whose file is missing, or whose delete returns false,
                        // stays in the list with its flag still set, and the loop moves on.
                        if (file.exists()) {
                            if (file.delete()) {
                                ArrayList<LockRecord> arr2 = activity.intruders;
                                if (arr2 != null) {
                                    // Removal comes only after a successful file delete, so this
                                    // loop never drops a record whose file is still on disk.
                                    arr2.remove(index);
                                    RecyclerView.Adapter<?> adapter =
                                            activity.intruderAdapter;
                                    if (adapter != null) {
                                        // The adapter is told about each single removal right
                                        // away, so its positions match the list before the next
                                        // index is tried.
                                        adapter.notifyItemRangeRemoved(index, 1);
                                        RecyclerView.Adapter<?> adapter2 =
                                                activity.intruderAdapter;
                                        if (adapter2 != null) {
                                            ArrayList<LockRecord> arr3 =
                                                    activity.intruders;
                                            if (arr3 != null) {
                                                // Trace: for list A, B, C with A and B marked, index
                                                // 0 deletes A, and B shifts to slot 0. The index
                                                // drops to -1 and the following increment brings it
                                                // back to 0, where B is deleted in the same way. C
                                                // is then at 0 and is skipped, and index 1 reaches
                                                // the size of 1, which ends the loop.
                                                adapter2.notifyItemRangeChanged(index, arr3.size());
                                                // the next item has moved into this slot, so look at it again
                                                index = index - 1;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("arr");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("intruderAdapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("intruderAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("arr");
                                    throw null;
                                }
                            }
                        }
                    } catch (RuntimeException runtimeException) {
                        // A runtime failure for one record is printed, and the walk goes on with
                        // the next index.
                        runtimeException.printStackTrace();
                    }
                }
                index++;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arr");
                throw null;
            }
        }
        // Selection mode ends here even if some marked files could not be deleted.
        CheckBox checkBox = activity.checkboxAll;
        if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
            ImageView imageView = activity.iconDelete;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                // Both statics are reset together, so the next selection starts from no count and
                // no mode.
                SettingsActivity.selectionCount = 0;
                SettingsActivity.isSelectionMode = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconDelete");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("checkboxAll");
            throw null;
        }
    }

    public IntruderDeleteClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
