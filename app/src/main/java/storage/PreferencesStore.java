package storage;

/**
 * The key-value store of the services library, as handed out by
 * {@code settings.SecurePrefsProvider}; {@code app.device.identity.SecurePrefs} implements it.
 */
public interface PreferencesStore {
}
