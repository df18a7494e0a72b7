package content;

import compat.CompatWrapper;

/** androidx.core's ContentInfoCompat over the platform payload it wraps. */
public final class ContentResult {
    public final CompatWrapper compat;

    public ContentResult(CompatWrapper compat) {
        // The wrapped object is the platform ContentInfo when the compat wrapper was made from
        // one.
        this.compat = compat;
    }
}
