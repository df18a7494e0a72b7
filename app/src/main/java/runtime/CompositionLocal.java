package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Compose {@link androidx.compose.runtime.CompositionLocal}; {@code read} turns the value the
 * runtime gives into the app's type for it.
 */
public class CompositionLocal {
    public final androidx.compose.runtime.CompositionLocal real;
    private final Function1 reader;

    public CompositionLocal(androidx.compose.runtime.CompositionLocal real, Function1 reader) {
        this.real = real;
        this.reader = reader;
    }

    /** A static local of the app's own, with its value when nothing provides one. */
    public static CompositionLocal of(Function0 defaultValue) {
        // A static local: providing a new value recomposes the whole provided subtree, not only
        // its readers.
        return new CompositionLocal(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultValue),
                null);
    }

    public Object read(Object value) {
        return reader == null ? value : reader.invoke(value);
    }
}
