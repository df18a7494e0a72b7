package text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose ui-text's ShaderBrushSpan: {@code size} holds the size of the text it paints ({@link geometry.Size}). */
public class ShaderBrushSpan {
    /**
     * The structural equality policy means writing an equal Size is not counted as a state change.
     */
    public final MutableState<Object> size = SnapshotStateKt.mutableStateOf(new geometry.Size(geometry.Size.UNSPECIFIED), SnapshotStateKt.structuralEqualityPolicy());
}
