package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

import app.core.AppHandle;

/**
 * Stands in for Firebase Storage's FirebaseStorage (the Cloud Storage service is not reachable
 * here): a bucket is a folder under the stand-in's own root, the system property
 * {@code firebase.storage.root} or else {@code firebase-storage} in the temporary folder.
 * {@code d} is the bucket name, null when the app names none.
 */
public class b_2 {
    public final AppHandle app;
    public final String d;

    private b_2(AppHandle app, String bucket) {
        this.app = app;
        this.d = bucket;
    }

    public static b_2 a(AppHandle app, Uri bucketUri) {
        return new b_2(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    /** The folder that holds this bucket's objects. */
    public File folder() {
        String root = System.getProperty("firebase.storage.root",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        return new File(root, d);
    }
}
