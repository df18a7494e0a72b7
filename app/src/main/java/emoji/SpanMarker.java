package emoji;

/** The span emoji2 puts over an emoji found in a text, holding the emoji's metadata. */
public final class SpanMarker {
    public final EmojiMetadata metadata;

    /**
     * metadata is kept as given, so later changes to its state show through.
     */
    public SpanMarker(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
