package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play services' certificate query: the caller package, its certificate binder and two flags (fields 1
 * to 4).
 */
public final class GoogleCertificatesQuery extends AbstractSafeParcelable {
    /**
     * ParcelCreator's type 21 reads this back; the binder is field 2, between the package and the
     * two flags.
     */
    public static final Parcelable.Creator<GoogleCertificatesQuery> CREATOR = new ParcelCreator(21);

    public final String callingPackage;
    public final IBinder certificateBinder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public GoogleCertificatesQuery(String callingPackage, IBinder certificateBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificateBinder = certificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, callingPackage, false);
        // A null binder is left out, so the reader keeps it null; both flags are always written.
        SafeParcelWriter.writeIBinder(parcel, 2, certificateBinder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 4, ignoreTestKeysOverride);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
