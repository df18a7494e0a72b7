package messaging;

/**
 * firebase-messaging's SharedPreferencesQueue: the queue, the
 * preferences it is saved in, its key and the separator written after each item.
 */
public class SharedPreferencesQueue {
    public final Object queue;
    public final Object prefs;
    public final Object key;
    public final Object separator;

    /**
     * The parameters are typed but stored as Object, so readers must cast back. For example, queue
     * casts to ArrayDeque<String>.
     */
    public SharedPreferencesQueue(java.util.ArrayDeque<String> queue, android.content.SharedPreferences prefs, String key, String separator) {
        this.queue = queue;
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
