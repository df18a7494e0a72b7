package emoji;

import android.content.Context;

import callbacks.LoaderCallback;
import app.fonts.FontResult;

/**
 * emoji2's FontRequestMetadataLoader: it fetches the emoji font through its provider helper and
 * hands the result to the callback set under {@code lock}.
 */
public class FontRequestLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProvider fontProviderHelper;
    public LoaderCallback callback;

    public FontRequestLoader(Context context, FontProvider fontProviderHelper) {
        this.context = context;
        this.fontProviderHelper = fontProviderHelper;
    }

    /** Finds the font file (FontsContractCompat.fetchFonts). */
    public interface FontProvider {
        FontResult fetch(Context context);
    }

    public FontResult fetchFont() {
        return fontProviderHelper.fetch(context);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
