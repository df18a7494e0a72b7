/*
 * A stateless request kind kept as the INSTANCE singleton. Every BugreportzRequest equals every
 * other, all share one constant hash, and toString returns the class's simple name, which
 * DataRequestTypeAdapter also uses as its JSON key. Its parcel form holds no state, only the int
 * 1, and CREATOR comes from IndexedCreator.
 */
package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

public final class BugreportzRequest extends DataRequestType {
    public static final BugreportzRequest INSTANCE = new BugreportzRequest();
    public static final Parcelable.Creator<BugreportzRequest> CREATOR = new IndexedCreator(22);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BugreportzRequest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1029851361;
    }

    public final String toString() {
        return "BugreportzRequest";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
