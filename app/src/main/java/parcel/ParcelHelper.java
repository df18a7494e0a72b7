package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.f0_2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Static helpers that the tree calls under this name.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Creates a view model through its public no-argument constructor. */
    public static f0_2 createViewModel(Class modelClass) {
        try {
            return (f0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // SafeParcel reading, with the header before the parcel as the tree calls it.

    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String createString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Parcelable) SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
