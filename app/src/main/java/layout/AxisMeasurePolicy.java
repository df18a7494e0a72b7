package layout;

import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

/** foundation-layout's RowColumnMeasurePolicy: the axis-specific steps of a row or column measure. */
public interface AxisMeasurePolicy {
    /**
     * Returns Compose Constraints packed into a long.
     */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    /**
     * The positions are written into mainAxisPositions, one for each entry of
     * childrenMainAxisSize.
     */
    void arrangeMainAxis(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions,
            MeasureScope scope);

    /**
     * startIndex and endIndex bound the placeables that are placed.
     */
    MeasureResult placeChildren(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex,
            int startIndex, int endIndex);
}
