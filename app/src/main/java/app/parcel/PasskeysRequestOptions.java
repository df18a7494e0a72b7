package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's BeginSignInRequest.PasskeysRequestOptions: a flag, the challenge bytes and the
 * relying party id (fields 1 to 3).
 */
public final class PasskeysRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PasskeysRequestOptions> CREATOR = new ParcelCreator(5);

    public final boolean flag;
    public final byte[] bytes;
    public final String text;

    public PasskeysRequestOptions(boolean flag, byte[] bytes, String text) {
        this.flag = flag;
        // The array reference is kept, not copied, so changing it later changes what is written.
        this.bytes = bytes;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        // Null bytes or text are omitted from the parcel instead of being written as null fields.
        SafeParcelWriter.writeByteArray(parcel, 2, bytes, false);
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
