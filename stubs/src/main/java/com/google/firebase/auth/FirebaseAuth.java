package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for Firebase Authentication (the service is not reachable here). E-mail/password
 * sign-in is checked against the accounts this stand-in holds, added by the start or a test with
 * {@link #addAccount}; a wrong or unknown pair fails the task as the service would. Only the
 * members the upload calls are here: the tenant id ({@code i}) and reCAPTCHA config ({@code l})
 * fields, which stay unset.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private volatile String currentUser;

    public String i;
    public Object l;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void addAccount(String email, String password) {
        accounts.put(email, password);
    }

    /** The e-mail of the signed-in account, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<String> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        if (password.equals(accounts.get(email))) {
            currentUser = email;
            source.setResult(email);
        } else {
            // Fails with IllegalArgumentException, where Firebase fails with a
            // FirebaseAuthException subclass.
            source.setException(new IllegalArgumentException(
                    "The password is invalid or the user does not have a password."));
        }
        return source.getTask();
    }
}
