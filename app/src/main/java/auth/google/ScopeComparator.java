/*
 * Orders Google sign-in scopes by their URI strings, so sorting with it gives a lexicographic
 * scope order whatever the kind.
 */
package auth.google;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Comparator of two scopes
 */
public final class ScopeComparator implements Comparator {

    /**
     * Shared instance with kind 0, usable wherever a scope ordering is needed.
     */
    public static final ScopeComparator scopeComparator = new ScopeComparator(0);

    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(@NonNull Object object1, @NonNull Object object2) {
        // Every kind compares the same way
        switch (kind) {
            case 0: {
                Scope scope1 = (Scope) object1;
                Scope scope2 = (Scope) object2;
                // String.compareTo is case-sensitive and compares by UTF-16 code unit, so "email"
                // against "profile" gives a negative result. A non-Scope argument throws
                // ClassCastException.
                return scope1.getScopeUri().compareTo(scope2.getScopeUri());
            }
            default: {
                Scope scope1 = (Scope) object1;
                Scope scope2 = (Scope) object2;
                return scope1.getScopeUri().compareTo(scope2.getScopeUri());
            }
        }
    }
}
