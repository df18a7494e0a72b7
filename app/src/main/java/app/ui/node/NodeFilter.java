package app.ui.node;

import kotlin.jvm.functions.Function0;

/**
 * The tree's name for Compose's ModifierLocal: a key whose default value comes from a factory.
 */
public final class NodeFilter {
    public final Function0 defaultFactory;

    public NodeFilter(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
