package U;

import androidx.compose.ui.Modifier;

import ui.ModifierMaterializer;

/** ui's materializeModifier as the tree names it. */
public final class l_2 {
    private l_2() {
    }

    public static Modifier b(runtime.Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
