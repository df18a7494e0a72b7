package layout;

import androidx.compose.foundation.layout.Arrangement;

/** {@code Arrangement.Start} and {@code Arrangement.Center}. */
public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final CenteredArrangement center = new CenteredArrangement();

    private Arrangements() {
    }
}
