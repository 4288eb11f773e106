package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds LockRecord instances from a Parcel.
 */
public final class LockRecordCreator implements Parcelable.Creator {
    /**
     * The argument is ignored.
     */
    public LockRecordCreator(g.h.b.b_2 marker) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        g.h.b.c_2.e(parcel, "parcel");
        return new LockRecord(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new LockRecord[size];
    }
}
