package api;

/** Holds the stored settings that a start resets (ConfigurationReader). */
public interface SettingsChangeListener {
}
