package com.google.android.gms.internal.auth;

import Y3.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields by id until the end of the object; unknown ids are skipped, so newer writers stay
 * readable.
 */
public final class zzar implements Parcelable.Creator {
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
            // The low 16 bits of the header give the field id; the upper bits are passed back to
            // the helpers for the field size.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelHelper.R(header, parcel);
                value = nextValue;
            } else if (fieldId != 2) {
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
        // Ensures the read position ends exactly at the end recorded in the header.
        ParcelHelper.v(end, parcel);
        return new zzaq(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}
