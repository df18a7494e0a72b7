package layout;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

/**
 * foundation-layout's {@code FlowRow}. The callers pass the later signature (with an overflow
 * argument); the arrangements, item limit and overflow it gives are all defaults.
 */
public final class FlowLayouts {
    private FlowLayouts() {
    }

    /**
     * Only changed & 0xe, that is bits 1 to 3, reaches FlowRow. The default mask 14 is 0b1110, so
     * the modifier (bit 0) is the one argument not defaulted.
     */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
            int maxItemsInEachRow, int maxLines, Object overflow, Function3 content, Composer composer, int changed) {
        // Defaults: both arrangements and the item limit (bits 1, 2 and 3).
        FlowLayoutKt.FlowRow(modifier, null, null, 0, content, composer.real, (changed & 0xe) | 0x6000, 14);
    }
}
