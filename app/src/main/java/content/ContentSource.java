package content;

import android.net.Uri;
import android.os.Bundle;

/** androidx.core's ContentInfoCompat builder. */
public interface ContentSource {
    /**
     * The setters return nothing and do not chain. build() comes after them.
     */
    ContentResult build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
