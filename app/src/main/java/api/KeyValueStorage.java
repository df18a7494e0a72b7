package api;

import storage.PreferencesStore;

/**
 * The services' encrypted preferences as a store of values (settings.StorageProvider gives it).
 */
public interface KeyValueStorage extends PreferencesStore {
}
