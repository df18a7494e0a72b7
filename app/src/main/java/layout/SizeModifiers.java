package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation-layout's {@code fillMaxWidth}, and {@code RowScope.weight} for a row's children. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // fraction 1 fills the whole maximum width; 0.5 takes half of it.
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier weight(Modifier modifier, float weight) {
        // fill is always true, so a weighted child takes the whole of its share.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
