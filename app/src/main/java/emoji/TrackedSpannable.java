package emoji;

import android.text.Spannable;

/** emoji2's spannable over a text being processed: a span set on it lands on the text it wraps. */
public final class TrackedSpannable {
    public final Spannable text;

    public TrackedSpannable(Spannable text) {
        this.text = text;
    }

    /**
     * Goes straight to the wrapped text; flags are Spannable's SPAN_ flags.
     */
    public void setSpan(Object what, int start, int end, int flags) {
        text.setSpan(what, start, end, flags);
    }
}
