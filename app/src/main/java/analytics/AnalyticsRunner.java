package analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import android.util.Log;

/**
 * Measurement's service runner (zznv): its store, the consent per app, the
 * app instance ids and the log.
 */
public class AnalyticsRunner {
    public final AnalyticsStore store = new AnalyticsStore();
    public boolean initialized;
    /**
     * These HashMaps are unsynchronized, so access must stay on one thread or be locked by
     * callers.
     */
    private final Map<String, ConsentState> consents = new HashMap<>();
    private final Map<String, AppIdentity> identities = new HashMap<>();
    private final MeasurementLogger log = new MeasurementLogger();

    /** The log, whose {@code verboseLog} writes verbose lines. */
    public static final class MeasurementLogger {
        public final LogLine verboseLog = message -> Log.v("FA", message);
    }

    public interface LogLine {
        void log(String message);
    }

    /** The identity of one app: its app instance id. */
    public static final class AppIdentity {
        private final String appInstanceId;

        public AppIdentity(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public void checkInitialized() {
        // Checks only this runner's flag. The store's own flag is checked by requireInitialized.
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public static void requireInitialized(AnalyticsStore store) {
        // A null store fails the same way as an uninitialized one.
        if (store == null || !store.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public Object loadAppData(String appId) {
        return store.findApp(appId);
    }

    public void setConsent(String appId, ConsentState consent) {
        consents.put(appId, consent);
    }

    public ConsentState getConsent(String appId) {
        ConsentState consent = consents.get(appId);
        // With nothing stored, a new state with source 100 is returned each time and not kept.
        // Having no entries, it grants every type.
        return consent != null ? consent : new ConsentState(100);
    }

    public AppIdentity getAppIdentity(AppMetadata metadata) {
        AppIdentity identity = identities.get(metadata.appId);
        if (identity == null) {
            // One id per app id, made on first request: a random UUID's 32 hex digits without its
            // dashes. It lives only in memory, so a new runner makes new ids.
            identity = new AppIdentity(UUID.randomUUID().toString().replace("-", ""));
            identities.put(metadata.appId, identity);
        }
        return identity;
    }

    public MeasurementLogger logger() {
        return log;
    }
}
