package logging;

/**
 * Another of the tree's names for the logger type; {@link Logger3#getLogger} hands it out.
 */
public interface Logger2 extends Logger {
}
