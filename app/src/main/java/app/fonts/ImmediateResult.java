package app.fonts;

import state.Deferred;

/** Compose's immutable boolean state. */
public final class ImmediateResult implements Deferred {
    public final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
