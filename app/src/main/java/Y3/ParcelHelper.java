package Y3;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * SafeParcel reader members under the short names and argument orders the tree uses.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** validateObjectHeader: returns the end position of the object */
    public static int g0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** readInt */
    public static int R(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** createString */
    public static String o(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** skipUnknownField */
    public static void a0(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd */
    public static void v(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
