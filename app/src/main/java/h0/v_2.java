package h0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Compose ui's VectorPainter as the tree names it: {@code j_2} is the draw count and {@code g} the
 * invalidate count ({@code h()} reads it, {@code i()} sets it).
 */
public class v_2 {
    public int j_2;
    public final Counter g = new Counter();

    public static final class Counter {
        private final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

        public int h() {
            return state.getIntValue();
        }

        public void i(int value) {
            state.setIntValue(value);
        }
    }
}
