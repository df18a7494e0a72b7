package androidx.lifecycle;

/**
 * The tree's name for {@link Observer}.
 */
public interface G_2 extends Observer<Object> {
}
