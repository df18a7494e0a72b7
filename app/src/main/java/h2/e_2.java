package h2;

import app.ui.node.NodeFilter;

/**
 * The tree's name for Compose's ModifierLocalMap: {@code i} tells whether a key is provided,
 * {@code p} reads the provided value.
 */
public abstract class e_2 {
    public abstract boolean i(NodeFilter key);

    public abstract Object p();
}
