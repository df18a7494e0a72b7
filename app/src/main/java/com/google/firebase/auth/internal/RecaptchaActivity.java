package com.google.firebase.auth.internal;

import authflow.Tag;

/** Firebase Auth's reCAPTCHA activity; only its logger is used here. */
public final class RecaptchaActivity {
    public static final Tag K = new Tag("RecaptchaActivity", "FirebaseAuth:");

    /**
     * Private with no caller here, so the class is never instantiated and only holds the logger.
     */
    private RecaptchaActivity() {
    }
}
