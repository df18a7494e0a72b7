package tokens;

import com.google.android.gms.common.Feature;

/**
 * A feature of the Google API: its name, version and old version, under the argument order the
 * tree uses.
 */
public final class TimedToken extends Feature {
    public TimedToken(String name, long version, int oldVersion) {
        super(name, oldVersion, version);
    }
}
