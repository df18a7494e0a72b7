package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

import app.core.FirebaseApp;

/**
 * Stands in for Firebase Storage's FirebaseStorage (the Cloud Storage service is not reachable
 * here): a bucket is a folder under the stand-in's own root, the system property
 * {@code firebase.storage.root} or else {@code firebase-storage} in the temporary folder.
 {@code bucketName} is null when the app names none.
 */
public class FirebaseStorage {
    public final FirebaseApp app;
    public final String bucketName;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucketName = bucket;
    }

    public static FirebaseStorage getInstance(FirebaseApp app, Uri bucketUri) {
        return new FirebaseStorage(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    /** The folder that holds this bucket's objects. */
    public File folder() {
        String root = System.getProperty("firebase.storage.root",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        return new File(root, bucketName);
    }
}
