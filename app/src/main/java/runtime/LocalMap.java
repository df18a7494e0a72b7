package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current {@link CompositionLocalMap}. */
public class LocalMap {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }
}
