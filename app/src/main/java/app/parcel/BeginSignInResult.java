package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's BeginSignInResult: the pending intent that starts the sign-in (field 1).
 */
public final class BeginSignInResult extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 0 reads this class back, so its field ids must match these.
     */
    public static final Parcelable.Creator<BeginSignInResult> CREATOR = new ParcelCreator(0);

    public final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null intent is left out entirely, and the reader then keeps it
        // null.
        SafeParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
