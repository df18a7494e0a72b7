package listeners;

/** Told when the push configuration changed (the sync manager, component 6, uploads it). */
public interface UsageListener {
}
