package app.listeners;

import android.widget.CompoundButton;

import com.app.multilock.activities.MainActivity;
import g.h.b.c_2;
import g.h.b.e_2;

/**
 * Copies the checkbox state into the holder, so another listener holding the same object reads the
 * latest value.
 */
public final class CheckedResultListener implements CompoundButton.OnCheckedChangeListener {
    public final e_2 checkedResult;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        e_2 boolHolder = this.checkedResult;
        int state = MainActivity.defaultState;
        c_2.e(boolHolder, "$isCheckedResult");
        boolHolder.l = isChecked;
    }

    public CheckedResultListener(e_2 boolHolder) {
        this.checkedResult = boolHolder;
    }
}
