package app.loader;

import androidx.lifecycle.Observer;

/**
 * androidx.loader's LoaderObserver: hands each delivered value of a loader on to its callback and
 * remembers that data was delivered.
 */
public final class LoaderObserver implements Observer {
    public final LoaderCore loader;
    public final Observer callback;
    public boolean deliveredData;

    public LoaderObserver(LoaderCore loader, Observer callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object data) {
        // Set before the callback runs, so it stays true even if the callback throws.
        deliveredData = true;
        callback.onChanged(data);
    }
}
