package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's GetSignInIntentRequest: four strings, a flag and a number (fields 1 to 6).
 */
public final class GetSignInIntentRequest extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 2 reads these six fields back by id, so ids 1 to 6 must keep this
     * meaning.
     */
    public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR = new ParcelCreator(2);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;
    public final int number;

    public GetSignInIntentRequest(String first, String second, String third, String fourth, boolean flag, int number) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, null strings are left out and read back as null.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        // The flag and number are always written; absent ones would read as false and 0.
        SafeParcelWriter.writeBoolean(parcel, 5, flag);
        SafeParcelWriter.writeInt(parcel, 6, number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
