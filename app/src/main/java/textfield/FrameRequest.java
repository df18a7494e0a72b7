package textfield;

import text.Payload;

/** Compose's text field value: the text, the selection (packed range) and the composition, if any. */
public final class FrameRequest {
    public final Payload text;
    public final long selection;
    public final Object composition;

    public FrameRequest(Payload text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
