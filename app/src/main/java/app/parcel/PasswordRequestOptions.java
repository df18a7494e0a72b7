package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Identity's BeginSignInRequest.PasswordRequestOptions: one flag (field 1).
 */
public final class PasswordRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new ParcelCreator(6);

    public final boolean flag;

    public PasswordRequestOptions(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader back-fills the length reserved here, and readers use it to find the
        // object's end, so keep the two calls paired.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
