package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Firebase Crashlytics (not served here): it keeps what the app attaches to its
 * crash reports, the user id and the log lines, in memory. Only the members the app calls are
 * here, with {@link #getUserId} for the start and the tests to read what a report would carry.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }
}
