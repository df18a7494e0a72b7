package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play services' certificate lookup answer: the result flag, message and two status numbers (fields 1
 * to 4).
 */
public final class GoogleCertificatesLookupResponse extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 20 reads this back; ids 1 to 4 map to result, message, status and
     * first-party status.
     */
    public static final Parcelable.Creator<GoogleCertificatesLookupResponse> CREATOR = new ParcelCreator(20);

    public final int statusValue;
    public final int firstPartyStatusValue;
    public final String errorMessage;
    public final boolean result;

    public GoogleCertificatesLookupResponse(int statusValue, int firstPartyStatusValue, String errorMessage, boolean result) {
        this.statusValue = statusValue;
        this.firstPartyStatusValue = firstPartyStatusValue;
        this.errorMessage = errorMessage;
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The write order differs from the constructor: result is field 1 but the last argument,
        // and the reader maps it back by id.
        SafeParcelWriter.writeBoolean(parcel, 1, result);
        SafeParcelWriter.writeString(parcel, 2, errorMessage, false);
        SafeParcelWriter.writeInt(parcel, 3, statusValue);
        SafeParcelWriter.writeInt(parcel, 4, firstPartyStatusValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
