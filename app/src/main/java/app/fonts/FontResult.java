package app.fonts;

import android.net.Uri;

/** FontsContractCompat.FontInfo: the font file found and the provider's result code (0 is OK). */
public final class FontResult {
    public final Uri uri;
    /**
     * Compare with 0 before relying on uri.
     */
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
