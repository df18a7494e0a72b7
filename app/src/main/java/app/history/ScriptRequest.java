/*
 * One of the request kinds DataRequestTypeAdapter can write and read, stored under its simple
 * class name and rebuilt from its fields by Gson.
 */
package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.IndexedCreator;

/**
 * DataRequestType that carries a script URI, the only state written to the parcel.
 */
public final class ScriptRequest extends DataRequestType {
    public static final Parcelable.Creator<ScriptRequest> CREATOR = new IndexedCreator(23);
    public final String scriptUri;

    public ScriptRequest(String scriptUri) {
        // Because null is rejected here and the field is final, writeToParcel always writes a
        // non-null string.
        Intrinsics.checkNotNullParameter(scriptUri, "scriptUri");
        this.scriptUri = scriptUri;
    }

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.scriptUri);
    }
}
