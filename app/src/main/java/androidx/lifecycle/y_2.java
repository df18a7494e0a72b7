package androidx.lifecycle;

/** LifecycleRegistry under the tree's short name: {@code d} is handleLifecycleEvent. */
public class y_2 extends LifecycleRegistry {
    public y_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
