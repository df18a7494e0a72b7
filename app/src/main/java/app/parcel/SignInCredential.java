package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's SignInCredential: strings, a picture uri and a public-key credential (fields 1 to
 * 9).
 */
public final class SignInCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new ParcelCreator(11);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Uri uri;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final PublicKeyCredential extra;

    public SignInCredential(String first, String second, String third, String fourth, Uri uri, String fifth, String sixth, String seventh, PublicKeyCredential extra) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.uri = uri;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids follow declaration order with the uri at 5, so the later string names are offset
        // from their ids: fifth is field 6, sixth is 7, seventh is 8.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        SafeParcelWriter.writeParcelable(parcel, 5, uri, flags, false);
        SafeParcelWriter.writeString(parcel, 6, fifth, false);
        SafeParcelWriter.writeString(parcel, 7, sixth, false);
        SafeParcelWriter.writeString(parcel, 8, seventh, false);
        // extra is field 9; like every field here, a null value is skipped rather than written.
        SafeParcelWriter.writeParcelable(parcel, 9, extra, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
