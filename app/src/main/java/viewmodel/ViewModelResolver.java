package viewmodel;

import alerting.services.ViewModelExtras;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;

import jvm.ViewModelClass;

/** The tree's name for {@code ViewModelProvider(store, factory, extras)} and its {@code get}. */
public final class ViewModelResolver {
    private final ViewModelProvider provider;

    public ViewModelResolver(k0_2 store, h0_2 factory, ViewModelExtras extras) {
        provider = new ViewModelProvider(store, factory, extras);
    }

    public f0_2 get(ViewModelClass modelClass) {
        return (f0_2) provider.get(modelClass.getJavaClass());
    }
}
