/*
 * Wraps an Intent for Parcel transport in the SafeParcelable layout: writeToParcel writes an
 * object header, then the intent as field 1, then completes the header with the written length.
 * ParcelCreator type 0 reads it back.
 */
package app.services.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator(0);

    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int readIntExact = safeparcel.SafeParcelHeaders.beginObjectHeader(20293, out);
        // With writeNull false, a null intent writes no field 1, and reading it back leaves intent
        // null.
        SafeParcelWriter.writeParcelable(out, 1, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, readIntExact);
    }
}
