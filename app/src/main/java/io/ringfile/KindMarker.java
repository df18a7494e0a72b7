package io.ringfile;

/**
 * A marker object told apart by its kind: the state of a byte reader that reads from a source
 * rather than an array, and the token a URL request is built with.
 */
public final class KindMarker {
    /**
     * Only the kind tells markers apart; equals is identity, not kind.
     */
    public final int kind;

    public KindMarker(int kind) {
        this.kind = kind;
    }
}
