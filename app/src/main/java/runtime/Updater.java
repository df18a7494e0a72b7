package runtime;

import androidx.compose.runtime.ComposablesKt;

import node.NodeSetter;

/** Compose's {@code Updater.set}: applies a value to the current node when it is new or changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Object real = value instanceof LocalMap ? ((LocalMap) value).real : value;
        if (composer.real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.real.rememberedValue(), real)) {
            composer.real.updateRememberedValue(real);
            composer.real.apply(real, setter.block);
        }
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
