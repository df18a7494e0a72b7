/*
 * Rebuilds a zzax from a parcel. It reads field headers up to the object's end, keeps field 1 as
 * the version and field 2 as the string, and skips other ids. It then verifies that the position
 * stopped at the end before building the object.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value;
        int version;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String nextValue = null;
        int nextVersion = 0;
        while (true) {
            // Values read in earlier passes carry into each pass, so a repeated field keeps its
            // last value and an absent field stays null or 0.
            value = nextValue;
            version = nextVersion;
            if (parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
                value = nextValue;
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
                value = nextValue;
                version = nextVersion;
            } else {
                value = SafeParcelReader.createString(parcel, header);
                version = nextVersion;
            }
            nextValue = value;
            nextVersion = version;
        }
        // Throws if the read position is not exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A null value, meaning field 2 was absent, makes the zzax constructor throw.
        return new zzax(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzax[size];
    }
}
