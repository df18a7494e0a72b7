package compat;

import android.view.ContentInfo;
import android.view.View;

/** androidx wrappers: of a view for its input method, or of a platform content payload. */
public final class CompatWrapper {
    /**
     * Holds either a View or a ContentInfo. Callers must know which constructor made it.
     */
    public final Object wrapped;

    public CompatWrapper(View view) {
        this.wrapped = view;
    }

    public CompatWrapper(ContentInfo contentInfo) {
        this.wrapped = contentInfo;
    }
}
