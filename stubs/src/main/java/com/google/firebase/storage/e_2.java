package com.google.firebase.storage;

import android.net.Uri;

/**
 * Stands in for Firebase Storage's StorageReference (the Firebase Storage service is not reachable
 * here): an object's {@code gs://bucket/path} location in a storage.
 */
public class e_2 {
    public final Uri uri;
    public final b_2 storage;

    public e_2(Uri uri, b_2 storage) {
        this.uri = uri;
        this.storage = storage;
    }

    /** The object's path inside its bucket. */
    public String getPath() {
        String path = uri.getPath();
        return path == null ? "" : path.replaceFirst("^/", "");
    }
}
