package app.validation;

/** The outcome of a validation: valid or not. */
public final class ValidationResult {
    /**
     * Fixed at construction, so a result never changes validity.
     */
    private final boolean valid;

    public ValidationResult(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
