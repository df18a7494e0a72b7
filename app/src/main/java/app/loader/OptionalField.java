package app.loader;

/** Firebase Storage's metadata value: a default, or a value the user set ({@link #isSet}). */
public final class OptionalField {
    public final boolean isSet;
    public final Object value;

    /**
     * Private, so instances come only from withDefault (isSet false) or withValue (isSet true).
     */
    private OptionalField(Object value, boolean isSet) {
        this.value = value;
        this.isSet = isSet;
    }

    public static OptionalField withDefault(Object value) {
        return new OptionalField(value, false);
    }

    public static OptionalField withValue(Object value) {
        return new OptionalField(value, true);
    }
}
