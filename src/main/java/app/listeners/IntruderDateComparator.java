/*
 * Orders LockRecord entries by timeMillis, newest first, through one shared instance.
 */
package app.listeners;

import app.ads.LockRecord;
import com.app.multilock.activities.SettingsActivity;

import java.util.Comparator;

public final class IntruderDateComparator implements Comparator {
    public final static IntruderDateComparator
            instance = new IntruderDateComparator();

    // newest first
    @Override
    public final int compare(Object object, Object object2) {
        LockRecord a = (LockRecord) object;
        LockRecord b = (LockRecord) object2;
        boolean selectionMode = SettingsActivity.isSelectionMode;
        long timeA = a.timeMillis;
        long timeB = b.timeMillis;
        // Example: timeA 200 and timeB 100 give -1, so a sorts before b, and equal times give 0.
        if (timeB < timeA) {
            return -1;
        }
        return timeB == timeA ? 0 : 1;
    }
}
