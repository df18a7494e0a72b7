package com.google.android.gms.internal.auth;

import Y3.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields until the end of the object; if field 2 is missing, value stays null and is then
 * checked in zzax.
 */
public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value;
        int version;
        int end = ParcelHelper.g0(parcel);
        String nextValue = null;
        int nextVersion = 0;
        while (true) {
            value = nextValue;
            version = nextVersion;
            if (parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelHelper.R(header, parcel);
                value = nextValue;
            } else if (fieldId != 2) {
                // Skips fields this reader does not know.
                ParcelHelper.a0(header, parcel);
                value = nextValue;
                version = nextVersion;
            } else {
                value = ParcelHelper.o(header, parcel);
                version = nextVersion;
            }
            nextValue = value;
            nextVersion = version;
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelHelper.v(end, parcel);
        return new zzax(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzax[size];
    }
}
