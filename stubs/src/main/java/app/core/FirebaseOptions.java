package app.core;

/**
 * Stands in for FirebaseOptions (the Firebase project is not reachable here): the project's
 * storage bucket name.
 */
public final class FirebaseOptions {
    public final String storageBucket;

    public FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
