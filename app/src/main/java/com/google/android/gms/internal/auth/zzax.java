/*
 * A parcelable value holding a required string and a version code. It writes field 1 as a 4-byte
 * version int and field 2 as the string, both inside one object header, and zzay reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelHeaders;

public final class zzax extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzax> CREATOR = new zzay();

    final int zza;

    public final String zzb;

    public zzax(int versionCode, String value) {
        // The stored version code is always 1, whatever was read.
        this.zza = 1;
        // A null string throws, so a parcel without field 2 fails when it is rebuilt.
        Preconditions.checkNotNull(value);
        this.zzb = value;
    }

    public zzax(String value) {
        this(1, value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelHeaders.beginObjectHeader(20293, parcel);
        int version = this.zza;
        // The field 1 header declares 4 bytes, matching the int written next.
        SafeParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // With false, a null string would not be written as a field; the constructor check rules
        // out null.
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
