package startup;

import android.content.Context;

/** emoji2's background loader for the default emoji font, for an app context. */
public final class FontLoaderInitializer {
    public final Context context;

    public FontLoaderInitializer(Context context) {
        // Only the application context is kept, so no activity is held alive.
        this.context = context.getApplicationContext();
    }
}
