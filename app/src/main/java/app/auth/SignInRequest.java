package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Firebase Authentication's e-mail/password sign-in request; it
 * hands on to {@link FirebaseAuth#signInWithEmailAndPassword}.
 */
public final class SignInRequest {
    private final String email;
    private final String password;

    public SignInRequest(FirebaseAuth auth, String email, boolean link, Object user, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    public Task<?> signIn(FirebaseAuth auth, String tenantId, Object recaptchaConfig) {
        // This returns the pending Firebase task; the caller has to listen on it for the sign-in
        // outcome.
        return auth.signInWithEmailAndPassword(email, password);
    }
}
