package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** reCAPTCHA's client: runs an action and gives the token as a task. */
public interface RecaptchaTasksClient {
    /**
     * The token arrives as the task's result, and failures arrive as the task's exception.
     */
    Task<String> executeTask(RecaptchaAction action);
}
