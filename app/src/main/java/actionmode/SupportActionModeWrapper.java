package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;

/** AppCompat's SupportActionModeWrapper (a framework ActionMode over a support one); wrappedMode is the mode it wraps. */
public final class SupportActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public SupportActionModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        // The same mode that is handed to the superclass, kept here for callers to read.
        this.wrappedMode = mode;
    }
}
