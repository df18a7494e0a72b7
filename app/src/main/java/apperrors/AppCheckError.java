package apperrors;

/** Firebase App Check's error. */
public class AppCheckError extends Exception {
    /**
     * A checked exception: callers must catch or declare it.
     */
    public AppCheckError(String message) {
        super(message);
    }
}
