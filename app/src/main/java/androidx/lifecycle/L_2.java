package androidx.lifecycle;

/**
 * lifecycle-process's ProcessLifecycleOwner under the tree's short name: the started ({@code a})
 * and resumed ({@code b}) activity counts, whether pause ({@code c}) and stop ({@code d}) were
 * sent, and its registry ({@code f}).
 */
public class L_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final y_2 f = new y_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
