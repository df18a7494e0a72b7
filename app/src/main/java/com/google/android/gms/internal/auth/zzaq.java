/*
 * A parcelable value holding a required string and a version code. It writes, inside one object
 * header, field 1 as a 4-byte int holding the version and field 2 as the string. zzar reads it
 * back through CREATOR.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelHeaders;

public final class zzaq extends AbstractSafeParcelable {
    /**
     * Parcel uses this to rebuild instances, routing through zzar.createFromParcel.
     */
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();

    final int zza;

    public final String zzb;

    public zzaq(int versionCode, String value) {
        // The stored version code is always 1, whatever was read.
        this.zza = 1;
        // A null string throws here, so a parcel that lacks field 2 fails when zzar builds the
        // object.
        Preconditions.checkNotNull(value);
        this.zzb = value;
    }

    public zzaq(String value) {
        this(1, value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelHeaders.beginObjectHeader(20293, parcel);
        int version = this.zza;
        // The header for field 1 declares a size of 4 bytes, matching the single int written next.
        SafeParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // false means a null value is not written as an explicit null field; the constructor check
        // already rules out null.
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
