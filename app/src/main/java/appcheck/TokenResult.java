package appcheck;

import apperrors.AppCheckError;

/** Firebase App Check's token result: the token, and the error when a placeholder was given instead. */
public final class TokenResult {
    public final String token;
    /**
     * Null unless token holds a placeholder rather than a real token.
     */
    public final AppCheckError error;

    public TokenResult(String token, AppCheckError error) {
        this.token = token;
        this.error = error;
    }
}
