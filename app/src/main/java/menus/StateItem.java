package menus;

/** AndroidX's SupportMenu under the tree's name. */
public interface StateItem extends androidx.core.internal.view.SupportMenu {
}
