package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's SavePasswordRequest: the password, a session id and a theme (fields 1 to 3).
 */
public final class SavePasswordRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SavePasswordRequest> CREATOR = new ParcelCreator(9);

    public final SignInPassword stringPair;
    public final String text;
    public final int number;

    public SavePasswordRequest(SignInPassword stringPair, String text, int number) {
        this.stringPair = stringPair;
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 are what the reading side matches values by, so an id must keep its
        // type once parcels use it.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null value is left out of the parcel entirely rather than
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 1, stringPair, flags, false);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeInt(parcel, 3, number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
