package emoji;

/**
 * emoji2's emoji-processing callback: {@link #filter} is called for each emoji found in a text and
 * {@link #getSpannable} gives what the pass made of it.
 */
public interface EmojiCallback {
    Object getSpannable();

    /**
     * start and end mark the emoji's range within text.
     */
    boolean filter(CharSequence text, int start, int end, EmojiMetadata metadata);
}
