package app.loader;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import app.flags.FlagViewModel;
import app.state.EmptyStateViewModel;

/**
 * Builds a view model chosen by kind; the requested class is ignored.
 */
public final class LoaderFactory implements h0_2 {
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final f0_2 a(Class modelClass) {
        switch (kind) {
            case 0:
                return new LoaderViewModel();
            case 1:
                return new EmptyStateViewModel();
            // Any kind other than 0 or 1 gives a FlagViewModel built with true.
            default:
                return new FlagViewModel(true);
        }
    }
}
