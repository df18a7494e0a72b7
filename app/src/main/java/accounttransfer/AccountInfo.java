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
public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel parcel) {
            // Fields are read until the object's end offset. A parcel that holds no field 1 leaves
            // data null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle data = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    data = SafeParcelReader.createBundle(parcel, header);
                } else {
                    // Fields other than 1 are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads ended anywhere other than the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AccountInfo(data);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public final Bundle data;

    public AccountInfo(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle writes no field 1 at all, so it reads back as null.
        SafeParcelWriter.writeBundle(parcel, 1, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
