package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

/**
 * The request kind of a platform (BugreportManager) bug report. Stateless. It is written to JSON
 * under its class simple name, which stored rows carry, not under its toString text.
 */
public final class DispatcherHolder extends DataRequestType {
    /**
     * This is the one shared instance. The type has no state, so any instance equals it.
     */
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    /**
     * The creator index is 21, which differs from the indexes of the other request kinds.
     */
    public static final Parcelable.Creator<DispatcherHolder> CREATOR = new IndexedCreator(21);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DispatcherHolder equals this one, because there are no fields to compare.
        if (!(obj instanceof DispatcherHolder)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash code, since every instance is equal to every other.
     */
    public final int hashCode() {
        return -1173517012;
    }

    public final String toString() {
        // This text is not the class name, and DataRequestTypeAdapter does not use it as the JSON key.
        return "BugreportManagerRequest";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // There is no state to write, so only a constant is written.
        parcel.writeInt(1);
    }
}
