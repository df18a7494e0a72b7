package I;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose runtime's CompositionLocalMap as the tree names it. */
public final class p0 extends runtime.LocalMap {
    public p0(CompositionLocalMap real) {
        super(real);
    }
}
