package app.services.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends Q3.a_2 {

    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator(0);

    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opens a length-prefixed object header that T closes; the intent is written as field 1,
        // which the creator reads back.
        int readIntExact = Z1.r_2.R(20293, out);
        Z1.r_2.K(out, 1, this.intent, flags, false);
        Z1.r_2.T(readIntExact, out);
    }
}
