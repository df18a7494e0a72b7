package helpers;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The tree's name for Compose's TextUnit builders: {@code toTextUnit(n)} is {@code n.sp}.
 */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static long toTextUnit(int value) {
        return TextUnitKt.getSp(value);
    }
}
