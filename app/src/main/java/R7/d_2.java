package R7;

import logging.Logger;

/**
 * The logger factory under its short name; see {@link Logger#get}.
 */
public final class d_2 {
    private d_2() {
    }

    public static b_2 b(Class<?> type) {
        return (b_2) Logger.get(type);
    }
}
