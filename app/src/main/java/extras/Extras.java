package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle's empty creation extras. */
public final class Extras {
    public static final CreationExtras EMPTY = CreationExtras.Empty.INSTANCE;

    private Extras() {
    }
}
