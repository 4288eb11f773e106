/*
 * Rebuilds LockRecord objects from a Parcel and makes LockRecord arrays; the constructor's marker
 * argument is ignored.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LockRecordCreator implements Parcelable.Creator {
    public LockRecordCreator(DefaultConstructorMarker marker) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LockRecord(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Every slot of the returned array starts out null.
        return new LockRecord[size];
    }
}
