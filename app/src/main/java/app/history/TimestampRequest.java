package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

/**
 * DataRequestType that carries a timestamp in milliseconds, written to the parcel as a long.
 */
public final class TimestampRequest extends DataRequestType {
    /**
     * The creator index is 25. It differs from DelayRequest's 26, although both kinds carry one
     * long.
     */
    public static final Parcelable.Creator<TimestampRequest> CREATOR = new IndexedCreator(25);
    public final long timestampMs;

    public TimestampRequest(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The timestamp is the only state, written as one long in milliseconds.
        parcel.writeLong(this.timestampMs);
    }
}
