package Z1;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * SafeParcel writer members under the short names the tree uses (the same writer as
 * {@code parcelio.ColumnIndexUtil}).
 */
public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    /** beginObjectHeader */
    public static int R(int id, Parcel parcel) {
        return parcelio.ColumnIndexUtil.beginObjectHeader(id, parcel);
    }

    /** writeHeader */
    public static void U(Parcel parcel, int id, int size) {
        parcelio.ColumnIndexUtil.writeHeader(parcel, id, size);
    }

    /** writeString */
    public static void L(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /** finishObjectHeader */
    public static void T(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
