package app.scroll;

import modifiers.ModifierLocal;

/**
 * Compose foundation's BringIntoViewParent, a parent that can bring a child into view.
 */
public interface BringIntoViewParent {
    /** ModifierLocalBringIntoViewParent, the modifier local that provides the parent; none by default. */
    ModifierLocal key = new ModifierLocal(() -> null);
}
