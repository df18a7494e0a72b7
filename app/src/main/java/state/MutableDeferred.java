package state;

/** Compose's MutableState: a value that changes only when the policy says the new one differs. */
public final class MutableDeferred implements Deferred {
    private final EqualityPolicies policy;
    private volatile Object value;

    public MutableDeferred(Object value, EqualityPolicies policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object next) {
        if (!policy.equivalent(value, next)) {
            value = next;
        }
    }
}
