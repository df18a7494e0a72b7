/*
 * A stateless request kind kept as the INSTANCE singleton. All LogcatRequest objects are equal to
 * each other, share one constant hash, and print as the class's simple name, which is also the key
 * DataRequestTypeAdapter writes for it. Parcelling writes only the int 1, with no state.
 */
package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

public final class LogcatRequest extends DataRequestType {
    public static final LogcatRequest INSTANCE = new LogcatRequest();
    public static final Parcelable.Creator<LogcatRequest> CREATOR = new IndexedCreator(24);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogcatRequest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 749929183;
    }

    public final String toString() {
        return "LogcatRequest";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
