package J0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose ui-text's ShaderBrushSpan as the tree names it: {@code b} holds its size ({@link a0.f_2}). */
public class b_2 {
    public final MutableState<Object> b = SnapshotStateKt.mutableStateOf(new a0.f_2(a0.f_2.UNSPECIFIED), SnapshotStateKt.structuralEqualityPolicy());
}
