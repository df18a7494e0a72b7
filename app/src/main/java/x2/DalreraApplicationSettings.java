package x2;

import android.content.Context;

/**
 * The settings the host app gives the services library. Written here only as far as the debug
 * tools need it (the type, and the context it is made with); the library's start gives it the
 * rest of its members.
 */
public class DalreraApplicationSettings {
    public final Context context;

    public DalreraApplicationSettings(Context context) {
        this.context = context;
    }
}
