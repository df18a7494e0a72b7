package storage;

import android.net.Uri;

/**
 * Firebase Storage's endpoint (NetworkRequest.PROD_BASE_URL), that object and bucket URIs are built
 * on: the system property {@code firebase.storage.base}, else the service's own address.
 */
public final class StorageUris {
    /**
     * The property is read once, when the class loads, so setting it later has no effect.
     */
    public static final Uri baseUri =
            Uri.parse(System.getProperty("firebase.storage.base", "https://firebasestorage.googleapis.com/v0"));

    private StorageUris() {
    }
}
