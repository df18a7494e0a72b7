package R7;

import logging.Logger2;

/**
 * The logger type under its short name; {@link d_2#b} hands it out.
 */
public interface b_2 extends Logger2 {
    /** info under its short name. */
    default void j(String message) {
        info(message);
    }

    /** warn under its short name. */
    default void f(String message) {
        warn(message);
    }

    /** error with its cause under its short name. */
    default void d(String message, Throwable cause) {
        error(message, cause);
    }
}
