package api;

/** Reads a value of the remote configuration, else the given default (ConfigurationReader). */
public interface ConfigListener {
    /**
     * A null defaultValue can come back as the answer when the key holds no value.
     */
    String readConfigValue(String key, String defaultValue);
}
