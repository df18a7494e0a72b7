package app.logging;

/** The name the log event and request use for the transport's {@code ComplianceData}. */
public abstract class ComplianceData extends com.google.android.datatransport.cct.internal.ComplianceData {
}
