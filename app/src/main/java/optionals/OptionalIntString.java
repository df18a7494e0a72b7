package optionals;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * An optional number and text. Written with its total size first, so a reader of an older shape skips what it does not know.
 */
public final class OptionalIntString implements Parcelable {
    public static final Parcelable.Creator<OptionalIntString> CREATOR = new ParcelCreator(24);

    public int number;
    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(number);
        parcel.writeString(text);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
