package menus;

import android.content.Context;

/** AppCompat's MenuWrapperICS: a framework Menu over a support menu. */
public final class MenuWrapper extends androidx.appcompat.view.menu.MenuWrapperICS {
    public MenuWrapper(Context context, StateItem menu) {
        super(context, menu);
    }
}
