package state;

import java.util.Objects;

/** Compose's snapshot mutation policies: structural (equals) or referential (same object). */
public enum EqualityPolicies {
    STRUCTURAL,
    REFERENTIAL;

    public boolean equivalent(Object a, Object b) {
        return this == STRUCTURAL ? Objects.equals(a, b) : a == b;
    }
}
