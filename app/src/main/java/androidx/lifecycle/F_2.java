package androidx.lifecycle;

/**
 * The tree's name for {@link MutableLiveData}: {@code d} observes, {@code h} removes an observer,
 * {@code i} sets the value (every set, posted ones too, passes through it), {@code e} and
 * {@code f} are onActive and onInactive; {@code setResult} and {@code postResult} are the loader's
 * delivery on and off the main thread.
 */
public class F_2 extends MutableLiveData<Object> {
    /** LiveData's marker for "no value yet", which {@link #e} holds until the first value is set. */
    public static final Object k = new Object();
    /** The value last set (LiveData's data). */
    public Object e = k;
    /** 1 while the LiveData has active observers, else 0. */
    public int c_3;

    public void d(LifecycleOwner owner, G_2 observer) {
        observe(owner, observer);
    }

    public void h(G_2 observer) {
        super.removeObserver(observer);
    }

    public void i(Object value) {
        e = value;
        super.setValue(value);
    }

    public void e() {
    }

    public void f() {
    }

    /** Posts the value to the main thread (postValue). */
    public void g(Object value) {
        postValue(value);
    }

    public final void setResult(Object value) {
        setValue(value);
    }

    public final void postResult(Object value) {
        postValue(value);
    }

    @Override
    public final void setValue(Object value) {
        i(value);
    }

    @Override
    protected final void onActive() {
        c_3 = 1;
        e();
    }

    @Override
    protected final void onInactive() {
        c_3 = 0;
        f();
    }
}
