/*
 * Wraps a file-backed session id value so that setSessionId writes through to the store only when
 * the id actually changes.
 */
package app.crashlytics;

import files.FileStore;

import java.util.Objects;

public final class SessionIdHolder {
    public final CrashlyticsConfig config;
    public final SessionIdValue valueHolder;

    public SessionIdHolder(CrashlyticsConfig config, FileStore source) {
        this.config = config;
        this.valueHolder = new SessionIdValue(source);
    }

    public final void setSessionId(String sessionId) {
        SessionIdValue holder = this.valueHolder;
        synchronized (holder) {
            // Persisting runs before the in-memory update, so if it throws the old value stays;
            // the lock keeps concurrent setters from interleaving.
            if (!Objects.equals(holder.value, sessionId)) {
                SessionIdValue.persist((FileStore) holder.store, sessionId, (String) holder.key);
                holder.value = sessionId;
            }
        }
    }
}
