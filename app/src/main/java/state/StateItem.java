package state;

/** The item a {@link StateListener} is told about. */
public interface StateItem {
}
