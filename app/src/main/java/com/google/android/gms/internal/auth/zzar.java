/*
 * Rebuilds a zzaq from a parcel. It finds the object's end, reads field headers until that end,
 * keeps field 1 as the version and field 2 as the string, and skips any other field. It then
 * checks that the position stopped exactly at the end.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value;
        int version;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String nextValue = null;
        int nextVersion = 0;
        while (true) {
            // The nextValue and nextVersion pair carries earlier reads into each pass, so a field
            // seen twice keeps its last value and an unseen field keeps its default of null or 0.
            value = nextValue;
            version = nextVersion;
            if (parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header; the char cast keeps exactly
            // those bits.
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
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field 2 leaves value null, and the zzaq constructor then throws.
        return new zzaq(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}
