package runtime;

import androidx.compose.runtime.ComposablesKt;

import node.NodeSetter;

/** Compose's {@code Updater.set}: applies a value to the current node when it is new or changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        // While inserting, the node is new and always gets the value; otherwise only a value
        // different from the remembered one is applied.
        if (composer.real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.real.rememberedValue(), value)) {
            composer.real.updateRememberedValue(value);
            // apply runs the setter on the current node when the changes are applied.
            composer.real.apply(value, setter.block);
        }
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
