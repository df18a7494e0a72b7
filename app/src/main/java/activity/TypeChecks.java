package activity;

/** Throws the ClassCastException of a cast that can never succeed. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void castFail(Object value) {
        // String.valueOf turns a null value into the message "null".
        throw new ClassCastException(String.valueOf(value));
    }
}
