package app.logging;

/** The name the log event and request use for the transport's {@code NetworkConnectionInfo}. */
public abstract class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
}
