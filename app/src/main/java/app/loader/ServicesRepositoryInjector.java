package app.loader;

import androidx.lifecycle.G_2;

import app.content.LoaderCore;

/**
 * androidx.loader's LoaderObserver: hands each delivered value of a loader on to its callback and
 * remembers that data was delivered.
 */
public final class ServicesRepositoryInjector implements G_2 {
    public final LoaderCore loader;
    public final G_2 callback;
    public boolean deliveredData;

    public ServicesRepositoryInjector(LoaderCore loader, G_2 callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object data) {
        deliveredData = true;
        callback.onChanged(data);
    }
}
