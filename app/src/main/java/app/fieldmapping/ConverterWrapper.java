package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelCreator;

/**
 * A converter wrapper: version (field 1) and the string-to-int converter (field 2).
 */
public final class ConverterWrapper extends AbstractSafeParcelable {
    /**
     * Kind 27 belongs to the imported app.parcel.ParcelCreator. The import takes precedence over
     * the fieldmapping ParcelCreator in this package, which has the same simple name.
     */
    public static final Parcelable.Creator<ConverterWrapper> CREATOR = new ParcelCreator(27);

    public final int versionCode;
    public final StringToIntConverter converter;

    public ConverterWrapper(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // Field ids 1 and 2 must match what the creator reads back. With writeNull false, a null
        // converter is left out and reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 2, converter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
