/*
 * A parcelable value holding a required string, an int and a version code. It writes, inside one
 * object header, field 1 as the version, field 2 as the string and field 3 as the number, with
 * both ints declared as 4 bytes. zzaw reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelHeaders;

public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();

    final int zza;

    public final String zzb;

    public final int zzc;

    public zzav(int versionCode, String value, int number) {
        // The stored version code is always 1, whatever was read.
        this.zza = 1;
        // A null string throws, so a parcel that lacks field 2 cannot produce an instance.
        Preconditions.checkNotNull(value);
        this.zzb = value;
        // Any int is accepted with no range check.
        this.zzc = number;
    }

    public zzav(String value, int number) {
        this(1, value, number);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelHeaders.beginObjectHeader(20293, parcel);
        int version = this.zza;
        SafeParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        int number = this.zzc;
        // Field 3 gets its own 4-byte header, written after the string and before the int.
        SafeParcelHeaders.writeHeader(parcel, 3, 4);
        parcel.writeInt(number);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
