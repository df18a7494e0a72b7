package parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** The tree's name for Play services' {@link SafeParcelable}. */
public interface ParcelItem extends SafeParcelable {
}
