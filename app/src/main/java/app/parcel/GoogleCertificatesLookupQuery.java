package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play services' certificate lookup query: the caller package, flags and a context binder (fields 1
 * to 6).
 */
public final class GoogleCertificatesLookupQuery extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 19 reads this back: string 1, flags 2, 3, 5 and 6, and binder 4, in the
     * constructor's order.
     */
    public static final Parcelable.Creator<GoogleCertificatesLookupQuery> CREATOR = new ParcelCreator(19);

    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final IBinder contextBinder;
    public final boolean isChimeraPackage;
    public final boolean includeHashesInErrorMessage;

    public GoogleCertificatesLookupQuery(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride, IBinder contextBinder, boolean isChimeraPackage, boolean includeHashesInErrorMessage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.contextBinder = contextBinder;
        this.isChimeraPackage = isChimeraPackage;
        this.includeHashesInErrorMessage = includeHashesInErrorMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids follow the constructor's argument order, so adding a field means taking the
        // next id on both sides.
        SafeParcelWriter.writeString(parcel, 1, callingPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 2, allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 3, ignoreTestKeysOverride);
        // A null binder is left out and read back as null; the flags are always written.
        SafeParcelWriter.writeIBinder(parcel, 4, contextBinder, false);
        SafeParcelWriter.writeBoolean(parcel, 5, isChimeraPackage);
        SafeParcelWriter.writeBoolean(parcel, 6, includeHashesInErrorMessage);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
