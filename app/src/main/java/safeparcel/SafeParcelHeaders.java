package safeparcel;

import android.os.Parcel;

/**
 * SafeParcel field and object headers with the id given by the caller ({@code SafeParcelWriter}
 * keeps its header writer private and writes object headers with a fixed id).
 */
public final class SafeParcelHeaders {
    private SafeParcelHeaders() {
    }

    /** Writes the object header for field {@code id} with a size to be patched, and returns where the payload starts. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        // 0xFFFF in the high half means the size follows in its own word.
        parcel.writeInt(id | 0xFFFF0000);
        // Size placeholder; the caller patches it once the payload is written.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a field header: the id in the low 16 bits and the size above, or a separate size word for large sizes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF itself marks the long form, so it and larger sizes take two words: size 70000
        // does, size 12 does not.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            // Id 5 with size 12 gives 0x000C0005.
            parcel.writeInt(id | (size << 16));
        }
    }
}
