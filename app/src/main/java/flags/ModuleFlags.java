package flags;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.device.identity.SecurePrefs;

/**
 * Switches set for one module of the services library, kept as a string set under "flags" in the
 * module's preferences ({@code com.dalrera.android.<module>}).
 */
public final class ModuleFlags {
    /** The database of the module is opened with the key hook and without write-ahead logging. */
    public static final String HOOK_FLAG = "db_hook";

    private ModuleFlags() {
    }

    public static Set<String> read(Context context, String module) {
        // Mode 0 is MODE_PRIVATE.
        Set<String> flags = context.getSharedPreferences(SecurePrefs.prefsName(module, false), 0).getStringSet("flags", null);
        // A missing set becomes an empty, unmodifiable set, so callers never get null.
        return flags != null ? flags : Collections.emptySet();
    }
}
