package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

/**
 * DataRequestType that carries a delay in milliseconds, written to the parcel as a long.
 */
public final class DelayRequest extends DataRequestType {
    /**
     * Each request kind passes its own index to IndexedCreator. This one uses 26.
     */
    public static final Parcelable.Creator<DelayRequest> CREATOR = new IndexedCreator(26);
    public final long delayMs;

    public DelayRequest(long delayMs) {
        this.delayMs = delayMs;
    }

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The delay is the only state in the parcel, written as one long.
        parcel.writeLong(this.delayMs);
    }
}
