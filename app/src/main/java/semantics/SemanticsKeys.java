package semantics;

/** Compose's SemanticsProperties: the keys the content-capture check reads. */
public final class SemanticsKeys {
    /**
     * Callers must use this shared instance, since keys match by identity and not by name.
     */
    public static final SemanticsKey text = new SemanticsKey("Text");

    private SemanticsKeys() {
    }
}
