package app.util;

import android.content.Context;

/** The application context of a context (the context itself when it has none), as a lazy holder keeps it. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * context must be non-null, because it is dereferenced first.
     */
    public static Context applicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
