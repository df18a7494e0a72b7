package Z1;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Merged static helpers; the SafeParcel writer part (the same writer as {@code parcelio.ColumnIndexUtil}).
 */
public final class r_2 {
    private r_2() {
    }

    /** beginObjectHeader */
    public static int R(int id, Parcel parcel) {
        return parcelio.ColumnIndexUtil.beginObjectHeader(id, parcel);
    }

    /** writeHeader */
    public static void U(Parcel parcel, int id, int size) {
        parcelio.ColumnIndexUtil.writeHeader(parcel, id, size);
    }

    /** writeParcelable */
    public static void K(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /** writeBundle */
    public static void D(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    /** writeByteArray */
    public static void E(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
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
