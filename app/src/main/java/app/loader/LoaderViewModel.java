/*
 * View model holding a LoaderInfo for each loader; when cleared it cancels and abandons each
 * loader, detaches its observer, unregisters the LoaderInfo as the loader's listener and resets
 * the loader's flags, then empties the map.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import app.collection.LoaderMap;

public final class LoaderViewModel extends ViewModel {

    public static final LoaderFactory FACTORY = new LoaderFactory(0);

    public final LoaderMap<LoaderInfo> loaders = new LoaderMap<>();
    public boolean dirty = false;

    @Override
    public final void onCleared() {
        int size = loaders.size() ;
        for (int i = 0; i < size; i++) {
            LoaderInfo info = loaders.valueAt(i);
            LoaderCore loader = info.loader;
            loader.cancelLoad();
            loader.abandoned = true;
            LoaderObserver observer = info.observer;
            if (observer != null) {
                info.unobserve(observer);
            }
            // The loader must still list this very LoaderInfo as its listener; a missing or
            // different listener throws rather than being unregistered.
            LoaderInfo listener = loader.listener;
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (listener != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            loader.listener = null;
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
        }
        // The raw value array is nulled up to count and count set to 0, which empties the map
        // without rebuilding its arrays.
        int count = loaders.count;
        Object[] values = loaders.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        loaders.count = 0;
        loaders.garbage = false;
    }
}
