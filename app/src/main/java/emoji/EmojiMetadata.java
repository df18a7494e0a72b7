package emoji;

/**
 * emoji2's metadata of one emoji (TypefaceEmojiRasterizer) as the span helper reads it: its cached
 * state bits, where 0x4 means the system font renders the emoji.
 */
public final class EmojiMetadata {
    /**
     * A bit set: test 0x4 with a mask, since other bits may be set too.
     */
    public int state;
}
