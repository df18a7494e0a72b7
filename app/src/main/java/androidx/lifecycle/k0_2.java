package androidx.lifecycle;

/** The tree's name for {@link ViewModelStore}. */
public class k0_2 extends ViewModelStore {
}
