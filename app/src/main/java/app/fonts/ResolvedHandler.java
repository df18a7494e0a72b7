package app.fonts;

import androidx.emoji2.text.EmojiCompat;

import state.MutableDeferred;

/** Compose's emoji font-load callback: marks the load state true once the font has loaded. */
public final class ResolvedHandler extends EmojiCompat.InitCallback {
    private final MutableDeferred state;
    public final Object owner;

    public ResolvedHandler(MutableDeferred state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
        state.setValue(Boolean.FALSE);
    }
}
