package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import menus.StateItem;

/**
 * AppCompat's ActionMode.Callback as the tree's wrapper (GAdIdDao's CallbackWrapper role)
 * implements it: the support action mode's events, to be handed to a framework callback.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    boolean onCreateActionMode(SupportActionMode mode, StateItem menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    void onDestroyActionMode(SupportActionMode mode);
}
