package settings;

import kotlin.Lazy;
import kotlin.LazyKt;

import settingsstore.EventSettingsStore;

/** The parts of the library's settings that are built on first use: the event settings. */
public final class SettingsComponents {
    /**
     * The store is built once, on first access; Kotlin's lazy is synchronized by default, so
     * concurrent first calls still get one store.
     */
    public final Lazy<EventSettingsStore> eventSettings = LazyKt.lazy(EventSettingsStore::new);
}
