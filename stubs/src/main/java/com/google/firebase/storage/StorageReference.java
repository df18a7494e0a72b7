package com.google.firebase.storage;

import android.net.Uri;

/**
 * Stands in for Firebase Storage's StorageReference (the Firebase Storage service is not reachable
 * here): an object's {@code gs://bucket/path} location in a storage.
 */
public class StorageReference {
    public final Uri uri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.uri = uri;
        this.storage = storage;
    }

    /** The object's path inside its bucket. */
    public String getPath() {
        String path = uri.getPath();
        return path == null ? "" : path.replaceFirst("^/", "");
    }
}
