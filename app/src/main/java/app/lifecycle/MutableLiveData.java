package app.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Lifecycle's MutableLiveData with the state that a loader's dump reads kept in plain fields: the
 * value last set ({@link #data}, {@link #NOT_SET} until the first) and whether it has active
 * observers ({@link #activeCount}). Every set, posted ones too, passes through {@link #setValue};
 * {@link #onActivated} and {@link #onDeactivated} follow onActive and onInactive;
 * {@link #unobserve} removes an observer that the caller asks to remove.
 */
public class MutableLiveData extends androidx.lifecycle.MutableLiveData<Object> {

    /** LiveData's marker for "no value yet", which {@link #data} holds until the first value is set. */
    public static final Object NOT_SET = new Object();

    /** The value last set (LiveData's data). */
    public Object data = NOT_SET;

    /** 1 while the LiveData has active observers, else 0. */
    public int activeCount;

    /**
     * LiveData's removeObserver must run on the main thread and ignores an observer that was never
     * added.
     */
    public void unobserve(Observer observer) {
        super.removeObserver(observer);
    }

    /**
     * Empty hook, run after activeCount is set to 1; override it instead of the final onActive.
     */
    public void onActivated() {
    }

    public void onDeactivated() {
    }

    @Override
    public void setValue(Object value) {
        // Set before super.setValue so observers notified inside that call already see the new
        // value in data.
        data = value;
        super.setValue(value);
    }

    @Override
    protected final void onActive() {
        // LiveData calls onActive only when active observers go from zero to one, so this is a
        // flag, never a count above 1.
        activeCount = 1;
        onActivated();
    }

    @Override
    protected final void onInactive() {
        activeCount = 0;
        onDeactivated();
    }
}
