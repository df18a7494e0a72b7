package com.google.android.gms.internal.auth;

import Y3.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields can arrive in any order; a missing field keeps its default, for example number 0.
 */
public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.g0(parcel);
        int version = 0;
        String value = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelHelper.R(header, parcel);
            } else if (fieldId == 2) {
                value = ParcelHelper.o(header, parcel);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped using the size in their header.
                ParcelHelper.a0(header, parcel);
            } else {
                number = ParcelHelper.R(header, parcel);
            }
        }
        // Checks the position has reached exactly the end given in the header.
        ParcelHelper.v(end, parcel);
        return new zzav(version, value, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
