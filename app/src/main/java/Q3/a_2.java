package Q3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The SafeParcelable base class under the name the tree uses.
 */
public abstract class a_2 extends AbstractSafeParcelable {
}
