package alerting.services;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The tree's name for lifecycle's {@link CreationExtras}; lookups hand on to the wrapped extras. */
public class ViewModelExtras extends CreationExtras {
    public final CreationExtras extras;

    public ViewModelExtras(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
