package authflow;

/** The GMS logger: a log tag and the prefix put before each message. */
public final class Tag {
    public final String tag;
    public final String prefix;

    public Tag(String tag, String... prefixes) {
        this.tag = tag;
        // E.g. prefixes "a" and "b" give "[a,b] ", and no prefixes give no prefix.
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }
}
