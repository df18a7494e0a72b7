package state;

/** Compose's State: a value that can be read. */
public interface Deferred {
    Object getValue();
}
