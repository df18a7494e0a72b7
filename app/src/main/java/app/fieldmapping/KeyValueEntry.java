/*
 * Parcelable pair of a string key and a FieldDescriptor, written in the safe-parcel layout: an
 * object header, then field 1 for the version code, field 2 for the key and field 3 for the
 * descriptor.
 */
package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.SafeParcelHeaders;

public final class KeyValueEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValueEntry> CREATOR = new ParcelCreator(0);
    public final int versionCode;
    public final String key;
    public final FieldDescriptor value;

    public KeyValueEntry(FieldDescriptor value, String key) {
        // This constructor always records version 1; the three-argument one keeps whatever version
        // it is given.
        this.versionCode = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int headerStart = SafeParcelHeaders.beginObjectHeader(20293, parcel);
        // The field 1 header declares a 4-byte payload, matching the single int written next.
        SafeParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // With false, a null key or value is left out of the parcel instead of being written as
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.key, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.value, n, false);
        // Patches the header at headerStart with the total length written since it began.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public KeyValueEntry(final FieldDescriptor value, final String key, final int versionCode) {
        this.versionCode = versionCode;
        this.key = key;
        this.value = value;
    }
}
