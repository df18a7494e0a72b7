package node;

import measure.AlignmentLine;
import measure.MeasureResult;

/**
 * Compose's LookaheadCapablePlaceable: a placeable of the layout node chain with an inner child,
 * a position packed as x (high half) and y (low half), and the flags raised while it is placed
 * only to read alignment lines.
 */
public abstract class LayoutPlaceable {
    public boolean placingForAlignment;
    public boolean shallowPlacing;

    public abstract LayoutPlaceable getChild();

    public abstract MeasureResult getMeasureResult();

    public abstract int calculateAlignmentLine(AlignmentLine line);

    public abstract long getPosition();

    public abstract void replace();
}
