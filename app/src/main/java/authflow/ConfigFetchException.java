package authflow;

/** Firebase Auth's failure to fetch the reCAPTCHA configuration. */
public class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        // Only a message is kept; no cause is attached.
        super(message);
    }
}
