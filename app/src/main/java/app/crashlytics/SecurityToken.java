package app.crashlytics;

/**
 * An R8-merged class the code builds with a kind. Written here only so far as its callers need to
 * compile: the constructor.
 */
public final class SecurityToken {
    public final int kind;

    public SecurityToken(int kind) {
        this.kind = kind;
    }
}
