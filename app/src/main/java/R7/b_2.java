package R7;

import logging.Logger2;

/**
 * The logger type under its short name; {@link d_2#b} hands it out.
 */
public interface b_2 extends Logger2 {
}
