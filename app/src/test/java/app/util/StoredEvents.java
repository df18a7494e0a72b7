package app.util;

import app.services.core.ServicesInjector;

import com.dalrera.android.services.core.internal.data.RealtimeTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The events the services store (as realtime tags) after a test has marked its start. */
public final class StoredEvents {
    /**
     * Database reads run on this single worker, and each read is waited for up to 10 s.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * This holds the highest dbId present at markStart. Only events with larger ids count as the
     * test's own.
     */
    private long before;

    /** Counts every event stored so far as before the test. */
    public void markStart() throws Exception {
        for (RealtimeTag tag : stored()) {
            // The value only grows, so calling markStart again moves the start forward.
            before = Math.max(before, tag.getDbId());
        }
    }

    /** The stored events, but for the backend calls' own (the sync's, here without a backend). */
    private List<RealtimeTag> stored() throws Exception {
        List<RealtimeTag> tags = worker.submit(() -> ServicesInjector.instance.getMainComponent().getDatabase().getTagSessionDao().getTags(1000))
                .get(10, TimeUnit.SECONDS);
        // Tags of these types are dropped before any counting.
        tags.removeIf(t -> Arrays.asList("ws_init_app", "ws_update_app", "ws_use_app", "contact_ws", "eventsink").contains(t.getType()));
        return tags;
    }

    /** The events stored since the start, once there are at least {@code count}. */
    public List<RealtimeTag> events(int count) throws Exception {
        List<RealtimeTag> stored = new ArrayList<>();
        // This polls up to 500 times, 20 ms apart, so about 10 s plus read time. If time runs out,
        // it returns fewer than count.
        for (int i = 0; i < 500 && stored.size() < count; i++) {
            Thread.sleep(20);
            // Each pass rebuilds the list from a fresh read, so nothing is counted twice.
            stored.clear();
            for (RealtimeTag tag : stored()) {
                if (tag.getDbId() > before) {
                    stored.add(tag);
                }
            }
        }
        return stored;
    }

    /**
     * The last stored event with the key, once there are at least {@code count} events; read up to
     * {@code tries} times, 20 ms apart, until one is there.
     */
    public RealtimeTag event(int count, String key, int tries) throws Exception {
        RealtimeTag found = null;
        for (int i = 0; i < tries && found == null; i++) {
            for (RealtimeTag tag : events(count)) {
                // When several events match, the one with the highest dbId wins.
                if (key.equals(tag.getKey()) && (found == null || tag.getDbId() > found.getDbId())) {
                    found = tag;
                }
            }
            // There is no wait after the last try. With tries of 0 the result is null.
            if (found == null && i + 1 < tries) {
                Thread.sleep(20);
            }
        }
        return found;
    }
}
