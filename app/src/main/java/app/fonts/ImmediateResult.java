package app.fonts;

import androidx.compose.runtime.State;

/** Compose's immutable boolean state. */
public final class ImmediateResult implements State {
    public final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Boxed to Boolean on every read. The value itself never changes.
        return value;
    }
}
