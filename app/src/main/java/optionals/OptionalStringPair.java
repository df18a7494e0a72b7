package optionals;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Two optional strings. Written with its total size first, so a reader of an older shape skips what it does not know.
 */
public final class OptionalStringPair implements Parcelable {
    public static final Parcelable.Creator<OptionalStringPair> CREATOR = new ParcelCreator(23);

    public String first;
    public String second;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(first);
        parcel.writeString(second);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
