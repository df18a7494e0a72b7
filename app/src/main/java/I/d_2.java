package I;

import androidx.compose.runtime.RecomposeScopeImplKt;

import node.NodeSetter;

import runtime.Updater;

/** Compose runtime statics as the tree names them: {@code V} updateChangedFlags, {@code S} Updater.set, {@code H} invalidApplier. */
public final class d_2 {
    private d_2() {
    }

    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void S(runtime.Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void H() {
        Updater.invalidApplier();
    }
}
