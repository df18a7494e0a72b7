package I;

import kotlin.jvm.functions.Function1;

/** Compose runtime's ProvidableCompositionLocal as the tree names it; {@code reader} gives the tree's type of its value. */
public final class b1_2 extends runtime.CompositionLocal {
    public b1_2(androidx.compose.runtime.CompositionLocal real, Function1 reader) {
        super(real, reader);
    }
}
