package app.core;

/**
 * Stands in for FirebaseOptions (the Firebase project is not reachable here): the project's
 * storage bucket name.
 */
public final class AppOptions {
    public final String storageBucket;

    public AppOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
