package layoutnodes;

/** An internal Compose node whose update TaggedLambda kind 25 runs lazily; it counts its updates. */
public class LazilyUpdatedNode {
    public int updates;

    /**
     * Each call adds one and returns Unit, as a Kotlin function that returns nothing does.
     */
    public Object update() {
        updates++;
        return kotlin.Unit.INSTANCE;
    }
}
