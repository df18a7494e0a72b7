package layout;

/** The NodeState of a subcomposed node: whether it is to be composed again. */
public class SubcomposeNodeState {
    /**
     * Starts false.
     */
    public boolean forceRecompose;
}
