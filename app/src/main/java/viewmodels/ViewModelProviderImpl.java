package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinsupport.ClassReference;

/** androidx.lifecycle's view-model provider: one view model per key in the store, made by the factory. */
public final class ViewModelProviderImpl {
    private final ViewModelProvider provider;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /**
     * A view model already stored under this key is returned as is; otherwise the factory makes
     * one and the store keeps it.
     */
    public ViewModel getViewModel(ClassReference modelClass, String key) {
        return provider.get(key, modelClass.jClass);
    }
}
