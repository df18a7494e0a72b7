package app.logging;

/** The name the log event and request use for the transport's {@code ClientInfo}. */
public abstract class StorageMetadata extends com.google.android.datatransport.cct.internal.ClientInfo {
}
