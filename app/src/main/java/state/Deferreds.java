package state;

/** Compose's state factory. */
public final class Deferreds {
    private Deferreds() {
    }

    public static MutableDeferred mutableStateOf(Object value, EqualityPolicies policy) {
        return new MutableDeferred(value, policy);
    }
}
