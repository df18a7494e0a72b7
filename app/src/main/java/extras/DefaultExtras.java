package extras;

import alerting.services.ViewModelExtras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The tree's name for {@code CreationExtras.Empty}. */
public final class DefaultExtras {
    public static final ViewModelExtras EMPTY = new ViewModelExtras(CreationExtras.Empty.INSTANCE);

    private DefaultExtras() {
    }
}
