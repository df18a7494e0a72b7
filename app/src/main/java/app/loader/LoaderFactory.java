/*
 * Creates view models by a fixed kind chosen at construction: kind 0 gives a LoaderViewModel, kind
 * 1 an EmptyStateViewModel, and any other value a FlagViewModel built with true.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.flags.FlagViewModel;
import app.state.EmptyStateViewModel;

public final class LoaderFactory implements Factory {
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The requested modelClass is ignored, so kind alone decides the type returned.
        switch (kind) {
            case 0:
                return new LoaderViewModel();
            case 1:
                return new EmptyStateViewModel();
            default:
                return new FlagViewModel(true);
        }
    }
}
