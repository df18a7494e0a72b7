package graphics;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Compose ui's VectorPainter: the count of draws, and the count of invalidations, kept in a
 * snapshot state so that a change redraws.
 */
public class VectorPainter {
    /**
     * A plain int rather than state, so counting draws triggers no redraw.
     */
    public int drawCount;
    public final MutableIntState invalidateCount = SnapshotIntStateKt.mutableIntStateOf(0);
}
