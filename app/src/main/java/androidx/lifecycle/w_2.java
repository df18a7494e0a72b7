package androidx.lifecycle;

/**
 * The tree's name for {@link LifecycleOwner}.
 */
public interface w_2 extends LifecycleOwner {
}
