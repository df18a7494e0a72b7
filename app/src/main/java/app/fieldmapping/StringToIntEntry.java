package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelCreator;

/**
 * One string-to-int converter entry: version, string and number (fields 1 to 3).
 */
public final class StringToIntEntry extends AbstractSafeParcelable {
    /**
     * Kind 29 of app.parcel.ParcelCreator. Field ids 1 to 3 below must match what that creator
     * reads.
     */
    public static final Parcelable.Creator<StringToIntEntry> CREATOR = new ParcelCreator(29);

    public final int versionCode;
    public final String text;
    public final int number;

    public StringToIntEntry(int versionCode, String text, int number) {
        this.versionCode = versionCode;
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // A null text is left out and reads back as null.
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeInt(parcel, 3, number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
