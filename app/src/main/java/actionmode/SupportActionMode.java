package actionmode;

/** AppCompat's ActionMode under the tree's name. */
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
