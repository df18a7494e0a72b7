package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import runtime.Composer;

/** Compose's {@code materialize}: resolves composed modifiers in the current composition. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Must run inside a composition; it hands on the wrapped Compose composer.
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
