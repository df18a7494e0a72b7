package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's GetPhoneNumberHintIntentRequest: its theme (field 1).
 */
public final class GetPhoneNumberHintIntentRequest extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 1 reads this back; the field id 1 must match there.
     */
    public static final Parcelable.Creator<GetPhoneNumberHintIntentRequest> CREATOR = new ParcelCreator(1);

    public final int value;

    public GetPhoneNumberHintIntentRequest(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is always written; if it is absent on read, the value defaults to 0.
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
