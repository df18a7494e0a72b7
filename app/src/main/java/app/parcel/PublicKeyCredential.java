package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * FIDO's PublicKeyCredential, attached to a sign-in credential: its id, type and raw id (fields 1 to 3).
 */
public final class PublicKeyCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new Parcelable.Creator<PublicKeyCredential>() {
        @Override
        public PublicKeyCredential createFromParcel(Parcel parcel) {
            // Returns the position where this object ends, taken from its length header.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields absent from the parcel stay null.
            String id = null;
            String type = null;
            byte[] rawId = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: id = SafeParcelReader.createString(parcel, header); break;
                    case 2: type = SafeParcelReader.createString(parcel, header); break;
                    case 3: rawId = SafeParcelReader.createByteArray(parcel, header); break;
                    // Unknown ids are skipped by their own length, so extra fields from a newer
                    // writer still parse.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Throws unless reading stopped exactly at the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PublicKeyCredential(id, type, rawId);
        }

        @Override
        public PublicKeyCredential[] newArray(int size) {
            return new PublicKeyCredential[size];
        }
    };

    public final String id;
    public final String type;
    public final byte[] rawId;

    public PublicKeyCredential(String id, String type, byte[] rawId) {
        this.id = id;
        this.type = type;
        this.rawId = rawId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids here must match the reader's switch cases, and null values are omitted and
        // read back as null.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeByteArray(parcel, 3, rawId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
