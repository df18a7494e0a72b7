package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The SafeParcelable base class under the name the tree uses.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
