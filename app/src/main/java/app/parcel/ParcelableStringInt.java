package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A save request: a string pair, a text and a number (fields 1 to 3).
 */
public final class ParcelableStringInt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelCreator(9);

    public final StringPair stringPair;
    public final String text;
    public final int number;

    public ParcelableStringInt(StringPair stringPair, String text, int number) {
        this.stringPair = stringPair;
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, stringPair, flags, false);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeInt(parcel, 3, number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
