package optionals;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * An optional string pair and an optional number-and-text. Written with its total size first, so a reader of an older shape skips what it does not know.
 */
public final class OptionalHolderA implements Parcelable {
    public static final Parcelable.Creator<OptionalHolderA> CREATOR = new ParcelCreator(22);

    public OptionalStringPair stringPair;
    public OptionalIntString intString;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        writeOptional(parcel, stringPair, flags);
        writeOptional(parcel, intString, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeOptional(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
