package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * Lifecycle's MediatorLiveData as the configuration reader builds it: a MutableLiveData with the
 * map of its sources ({@link #sources}) set in plain view.
 */
public class MediatorLiveData<T> extends MutableLiveData<T> {
    /**
     * Never assigned here, so it stays null until whoever builds the instance sets it.
     */
    public androidx.arch.core.internal.SafeIterableMap sources;
}
