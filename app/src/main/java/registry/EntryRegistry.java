package registry;

/**
 * An empty registry that RealtimeTagDao's default kinds hold beside their converters; nothing
 * reads it.
 */
public final class EntryRegistry {
}
