package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/**
 * A string-to-int converter: version (field 1) and its entries (field 2).
 */
public final class StringToIntConverter extends AbstractSafeParcelable {
    /**
     * Kind 28 of the imported app.parcel.ParcelCreator, not the fieldmapping creator with the same
     * simple name.
     */
    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new ParcelCreator(28);

    public final int versionCode;
    public final ArrayList entries;

    public StringToIntConverter(int versionCode, ArrayList entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // Entries go in as a typed list. With writeNull false, a null list is left out.
        SafeParcelWriter.writeTypedList(parcel, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
