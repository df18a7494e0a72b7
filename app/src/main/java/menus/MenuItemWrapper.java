package menus;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

/** AppCompat's MenuItemWrapperICS: a framework MenuItem over a support menu item. */
public final class MenuItemWrapper extends androidx.appcompat.view.menu.MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
