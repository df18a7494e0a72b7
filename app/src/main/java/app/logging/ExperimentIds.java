package app.logging;

/** The name the log event and request use for the transport's {@code ExperimentIds}. */
public abstract class ExperimentIds extends com.google.android.datatransport.cct.internal.ExperimentIds {
}
