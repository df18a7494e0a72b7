package auth.google;

import android.accounts.Account;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Builder of GoogleSignInOptions
 */
public final class GoogleSignInOptionsBuilder {

    public Account account;
    public boolean idTokenRequested;
    public boolean serverAuthRequested;
    public boolean forceCodeForRefreshToken;
    public String serverClientId;
    public String hostedDomain;
    public String logSessionId;
    public HashMap extensions;
    public HashSet scopes;

    /**
     * Build the GoogleSignInOptions object
     *
     * @return the GoogleSignInOptions previously built
     */
    @NonNull
    public final GoogleSignInOptions build() {
        // Validate options
        Scope SCOPE_OPENID = GoogleSignInOptions.x;
        // scopes must be set before build, or this throws NullPointerException.
        HashSet scopes = this.scopes;
        // When the games scope (x) is requested, the games-lite scope (w) it covers is dropped
        // from the set; this changes the builder's own set.
        if (scopes.contains(SCOPE_OPENID)) {
            Scope SCOPE_PROFILE = GoogleSignInOptions.w;
            // remove alone would do; the contains check only skips a no-op.
            if (scopes.contains(SCOPE_PROFILE)) {
                scopes.remove(SCOPE_PROFILE);
            }
        }

        // With an id token requested, the openid scope (v) is added unless an account is set and
        // no scopes are requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            // This adds to the same set as the local scopes, so the list below includes it. A
            // second build adds v again, but the set keeps one entry.
            this.scopes.add(GoogleSignInOptions.v);
        }

        // The scopes are copied into a new list, so later changes to the builder do not alter the
        // built options.
        return new GoogleSignInOptions(3, new ArrayList(scopes), account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }
}
