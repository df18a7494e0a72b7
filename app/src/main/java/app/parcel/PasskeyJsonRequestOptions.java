package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's BeginSignInRequest.PasskeyJsonRequestOptions: a flag (field 1) and the request
 * JSON (field 2).
 */
public final class PasskeyJsonRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PasskeyJsonRequestOptions> CREATOR = new ParcelCreator(4);

    public final String text;
    public final boolean flag;

    public PasskeyJsonRequestOptions(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids, not constructor order, fix the layout: the flag goes out as field 1 before
        // the text as field 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        // Null text is omitted, not written as a null field.
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
