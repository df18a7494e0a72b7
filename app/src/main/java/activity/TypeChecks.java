package activity;

/** Kotlin's cast failure (R8 proved the cast can never succeed). */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void castFail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
