package registry;

/**
 * The registry half of the helper pair that RealtimeTagDao's default kinds hold (with
 * converters.ArrayListFactory(22)); it starts empty, and nothing reads it yet.
 */
public final class EntryRegistry {
}
