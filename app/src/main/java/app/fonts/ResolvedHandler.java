package app.fonts;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Compose's emoji font-load callback: marks the load state true once the font has loaded. */
public final class ResolvedHandler extends EmojiCompat.InitCallback {
    private final MutableState state;
    public final Object owner;

    public ResolvedHandler(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
        // A failed load also writes the state, as false, so the state reflects whichever callback
        // ran last.
        state.setValue(Boolean.FALSE);
    }
}
