package Y3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * SafeParcel reader members under the short names and argument orders the tree uses.
 */
public final class a_2 {
    private a_2() {
    }

    /** validateObjectHeader */
    public static int g0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField */
    public static void a0(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** createParcelable */
    public static Parcelable n(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Parcelable) SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** invalidateDraw of a modifier node: its layout node is drawn again. */
    public static void I(U.j node) {
        if (node.w && node.e != null) {
            node.e.drawInvalidated = true;
        }
    }

    /** ensureAtEnd */
    public static void v(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
