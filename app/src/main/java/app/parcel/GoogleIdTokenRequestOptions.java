package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Google Identity's BeginSignInRequest.GoogleIdTokenRequestOptions: flags, strings and a list of
 * account ids (fields 1 to 7).
 */
public final class GoogleIdTokenRequestOptions extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 3 reads these seven fields back by id, with booleans at 1, 4 and 7.
     */
    public static final Parcelable.Creator<GoogleIdTokenRequestOptions> CREATOR = new ParcelCreator(3);

    public final boolean firstFlag;
    public final String first;
    public final String second;
    public final boolean secondFlag;
    public final String third;
    public final ArrayList list;
    public final boolean thirdFlag;

    public GoogleIdTokenRequestOptions(boolean firstFlag, String first, String second, boolean secondFlag, String third, ArrayList list, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
        this.list = list;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, firstFlag);
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        SafeParcelWriter.writeBoolean(parcel, 4, secondFlag);
        SafeParcelWriter.writeString(parcel, 5, third, false);
        // The raw list is written as a string list and read back with createStringList, so its
        // elements must be strings; a null list is left out.
        SafeParcelWriter.writeStringList(parcel, 6, list, false);
        SafeParcelWriter.writeBoolean(parcel, 7, thirdFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
