package layoutnodes;

/**
 * Compose's Owner, the root that hosts the layout nodes.
 */
public interface Owner {
}
