package Z1;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Merged static helpers: Room's database builder, and the SafeParcel writer part (the same writer as {@code parcelio.ColumnIndexUtil}).
 */
public final class r_2 {
    private r_2() {
    }

    /** Room.databaseBuilder; {@code b()} builds. */
    public static DatabaseBuilder k(Context context, Class klass, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, klass, name));
    }

    /** Room's database builder. */
    public static final class DatabaseBuilder {
        public final RoomDatabase.Builder real;

        DatabaseBuilder(RoomDatabase.Builder real) {
            this.real = real;
        }

        public RoomDatabase b() {
            return real.build();
        }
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
