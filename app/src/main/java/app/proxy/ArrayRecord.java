/*
 * Holds a status code, pending intent, flags, extras bundle and byte payload, written in
 * safe-parcel field format with the version code as field 1000.
 */
package app.proxy;

import app.parcel.ParcelCreator;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ArrayRecord extends AbstractSafeParcelable {

    /**
     * Written last, as field id 1000, after the numbered fields 1 to 5.
     */
    public final int versionCode;
    public final int statusCode;
    public final int flags;
    public final Bundle extras;
    public final byte[] payload;
    public final PendingIntent pendingIntent;

    /**
     * The pending intent is passed third, between statusCode and flags, which differs from the
     * field order.
     */
    public ArrayRecord(int versionCode, int statusCode, PendingIntent pendingIntent, int flags, Bundle extras, byte[] payload) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.flags = flags;
        this.extras = extras;
        this.payload = payload;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each raw int is preceded by writeHeader with size 4; the object header opened here is
        // closed by finishObjectHeader with its start offset.
        int headerStart = safeparcel.SafeParcelHeaders.beginObjectHeader(20293, out);
        safeparcel.SafeParcelHeaders.writeHeader(out, 1, 4);
        out.writeInt(this.statusCode);
        SafeParcelWriter.writeParcelable(out, 2, this.pendingIntent, flags, false);
        safeparcel.SafeParcelHeaders.writeHeader(out, 3, 4);
        out.writeInt(this.flags);
        SafeParcelWriter.writeBundle(out, 4, this.extras, false);
        SafeParcelWriter.writeByteArray(out, 5, this.payload, false);
        safeparcel.SafeParcelHeaders.writeHeader(out, 1000, 4);
        out.writeInt(this.versionCode);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    public static final Parcelable.Creator<ArrayRecord> CREATOR = new ParcelCreator(14);
}
