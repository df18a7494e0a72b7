package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.internal.view.SupportMenu;

/**
 * AppCompat's ActionMode.Callback as its SupportActionModeWrapper.CallbackWrapper implements it:
 * the support action mode's events, to be handed to a framework callback.
 */
public interface ActionModeCallback {
    /**
     * Returns true when the click was handled.
     */
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    /**
     * Returning false aborts the action mode, per ActionMode.Callback's contract.
     */
    boolean onCreateActionMode(ActionMode mode, SupportMenu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    void onDestroyActionMode(ActionMode mode);
}
