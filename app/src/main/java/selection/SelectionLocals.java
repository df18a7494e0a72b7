package selection;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

import runtime.CompositionLocal;

/** foundation's {@code LocalSelectionRegistrar}. */
public final class SelectionLocals {
    public static final CompositionLocal registrar =
            new CompositionLocal(SelectionRegistrarKt.getLocalSelectionRegistrar(), null);

    private SelectionLocals() {
    }
}
