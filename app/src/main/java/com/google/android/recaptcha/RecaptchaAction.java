package com.google.android.recaptcha;

/** reCAPTCHA's action: the name an assessment is made for. */
public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    public final String action;

    /**
     * Private, so instances come only from the two constants and custom().
     */
    private RecaptchaAction(String action) {
        this.action = action;
    }

    /**
     * Each call makes a new object, and equals is not overridden, so two custom actions with the
     * same name are distinct.
     */
    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }
}
