package androidx.lifecycle;

import alerting.services.ViewModelExtras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The tree's name for {@link HasDefaultViewModelProviderFactory}: {@code d} is the default factory
 * and {@code e} the default creation extras.
 */
public interface k_2 extends HasDefaultViewModelProviderFactory {
    h0_2 d();

    ViewModelExtras e();

    @Override
    default ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    @Override
    default CreationExtras getDefaultViewModelCreationExtras() {
        return e();
    }
}
