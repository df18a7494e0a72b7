package api;

import storage.ServicesDatabaseHolder;

/**
 * The services' encrypted preferences as a store of values (settings.StorageProvider gives it).
 */
public interface KeyValueStorage extends ServicesDatabaseHolder {
}
