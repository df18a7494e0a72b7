package runtime;

/** Compose runtime's KeyInfo: a group's key and its object key. */
public class KeyInfo {
    public final int key;
    public final Object objectKey;

    /**
     * Both fields are final; a KeyInfo never changes once built.
     */
    public KeyInfo(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
