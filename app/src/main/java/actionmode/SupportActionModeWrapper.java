package actionmode;

import android.content.Context;

/** AppCompat's SupportActionModeWrapper (a framework ActionMode over a support one); wrappedMode is the mode it wraps. */
public final class SupportActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {
    public final SupportActionMode wrappedMode;

    public SupportActionModeWrapper(Context context, SupportActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
