package accounttransfer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An account-transfer reply parcel; its fields travel as one bundle (field 1).
 */
public final class TransferResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransferResult> CREATOR = new Parcelable.Creator<TransferResult>() {
        @Override
        public TransferResult createFromParcel(Parcel parcel) {
            // Reads fields until the object's end offset. A missing field 1 leaves data null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle data = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    data = SafeParcelReader.createBundle(parcel, header);
                } else {
                    // Any field but 1 is skipped, so extra fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws unless the reads stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TransferResult(data);
        }

        @Override
        public TransferResult[] newArray(int size) {
            return new TransferResult[size];
        }
    };

    public final Bundle data;

    public TransferResult(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle writes no field 1, so it reads back as null.
        SafeParcelWriter.writeBundle(parcel, 1, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
