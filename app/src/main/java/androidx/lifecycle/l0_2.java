package androidx.lifecycle;

/** The tree's name for {@link ViewModelStoreOwner}: {@code g} gives the store. */
public interface l0_2 extends ViewModelStoreOwner {
    k0_2 g();

    @Override
    default ViewModelStore getViewModelStore() {
        return g();
    }
}
