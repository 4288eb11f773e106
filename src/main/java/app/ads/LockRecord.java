/*
 * Parcelable record of a package name, label, time in millis and locked flag. The Parcel
 * constructor reads in the order writeToParcel writes (two strings, a long, one byte), so a new
 * field must be added at the same position on both sides.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LockRecord implements Parcelable {
    /**
     * Android finds this static field when rebuilding instances from a Parcel.
     */
    public static final LockRecordCreator CREATOR =
            new LockRecordCreator(null);
    public String packageName;
    public String label;
    public long timeMillis;
    public boolean locked;

    public LockRecord(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        long readLong = parcel.readLong();
        // Any nonzero byte counts as locked; writeToParcel only writes 1 or 0.
        boolean z = parcel.readByte() != 0;
        this.packageName = readString;
        this.label = readString2;
        this.timeMillis = readLong;
        this.locked = z;
    }

    public LockRecord(String packname, String label, long timeMillis, boolean lock) {
        this.packageName = packname;
        this.label = label;
        this.timeMillis = timeMillis;
        this.locked = lock;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.packageName);
        parcel.writeString(this.label);
        parcel.writeLong(this.timeMillis);
        parcel.writeByte(this.locked ? (byte) 1 : 0);
    }
}
