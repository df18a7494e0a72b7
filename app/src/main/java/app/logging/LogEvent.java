/*
 * An immutable value for one logged event: wall-clock and uptime times, an optional event code,
 * compliance data, raw source-extension bytes and their JSON proto3 text, a timezone offset,
 * network connection info, and experiment ids. The constructor takes the Impl variants and stores
 * them in fields typed by their interfaces; it keeps the byte array itself rather than a copy.
 * equals, hashCode and toString walk the nine fields in the same order, and object fields may be
 * null, in which case they match only null.
 */
package app.logging;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExperimentIds;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import java.util.Arrays;

public final class LogEvent extends LogEventBase {

    public final long eventTimeMs;

    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceDataImpl complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfoImpl networkConnectionInfo, ExperimentIdsImpl experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * The byte array is compared by content with Arrays.equals. Two events holding equal bytes in
     * separate arrays are therefore equal, and a null array equals only another null.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogEventBase) {
            return eventTimeMs == ((LogEvent) other).eventTimeMs && (eventCode == null ? ((LogEvent) other).eventCode == null : eventCode.equals(((LogEvent) other).eventCode)) && (complianceData == null ? ((LogEvent) other).complianceData == null : complianceData.equals(((LogEvent) other).complianceData)) && eventUptimeMs == ((LogEvent) other).eventUptimeMs && Arrays.equals(sourceExtension, (other instanceof LogEvent ? (LogEvent) other : (LogEvent) other).sourceExtension) && (sourceExtensionJsonProto3 == null ? ((LogEvent) other).sourceExtensionJsonProto3 == null : sourceExtensionJsonProto3.equals(((LogEvent) other).sourceExtensionJsonProto3)) && timezoneOffsetSeconds == ((LogEvent) other).timezoneOffsetSeconds && (networkConnectionInfo == null ? ((LogEvent) other).networkConnectionInfo == null : networkConnectionInfo.equals(((LogEvent) other).networkConnectionInfo)) && (experimentIds == null ? ((LogEvent) other).experimentIds == null : experimentIds.equals(((LogEvent) other).experimentIds));
        }
        return false;
    }

    /**
     * Uses one pattern per field: XOR the running value with the field's hash, then multiply by
     * 1000003, letting int overflow wrap. Longs are folded to an int by XORing their high and low
     * 32 bits, and nulls hash as 0. The first step XORs eventTimeMs's fold with 1000003 itself,
     * and the last field, experimentIds, is XORed in without a final multiply.
     */
    public final int hashCode() {
        long timeMs = eventTimeMs;
        int afterCode = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        ComplianceData compliance = complianceData;
        int afterUptime = (((afterCode ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003) ^ ((int) (eventUptimeMs ^ (eventUptimeMs >>> 32)))) * 1000003;
        byte[] extension = sourceExtension;
        // Arrays.hashCode works on content, matching the content-based equals, and gives 0 for a
        // null array.
        int afterExtension = (afterUptime ^ Arrays.hashCode(extension)) * 1000003;
        String json = sourceExtensionJsonProto3;
        int jsonHash = json == null ? 0 : json.hashCode();
        long offset = timezoneOffsetSeconds;
        int afterOffset = (((afterExtension ^ jsonHash) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003;
        NetworkConnectionInfo network = networkConnectionInfo;
        int networkHash = network == null ? 0 : network.hashCode();
        ExperimentIds experiments = experimentIds;
        return (afterOffset ^ networkHash) * 1000003 ^ (experiments != null ? experiments.hashCode() : 0);
    }

    public final String toString() {
        // The bytes are printed element by element through Arrays.toString, not as the array's
        // identity.
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }
}
