package androidx.lifecycle;

/**
 * The tree's name for {@link MutableLiveData}: {@code d} observes, {@code h} removes an observer,
 * {@code i} sets the value (every set, posted ones too, passes through it), {@code e} and
 * {@code f} are onActive and onInactive; {@code setResult} and {@code postResult} are the loader's
 * delivery on and off the main thread.
 */
public class F_2 extends MutableLiveData<Object> {
    public void d(w_2 owner, G_2 observer) {
        observe(owner, observer);
    }

    public void h(G_2 observer) {
        super.removeObserver(observer);
    }

    public void i(Object value) {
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
        e();
    }

    @Override
    protected final void onInactive() {
        f();
    }
}
