/*
 * An immutable value for one request carrying log events: request wall-clock and uptime times,
 * client info, a log source given both as a number and as a name, the list of events, and a QoS
 * tier. The constructor always sets qosTier to QosTier.DEFAULT and keeps the passed list itself as
 * logEvents. Later changes to that list therefore show in equals, hashCode and toString.
 */
package app.logging;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    public final List logEvents;

    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoImpl clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        QosTier defaultTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = defaultTier;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogRequestBase) {
            // logEvents is compared with List.equals, which matches elements pairwise in order.
            // Each LogEvent pair is then compared by its own field-wise equals.
            return requestTimeMs == ((LogRequest) other).requestTimeMs && requestUptimeMs == ((LogRequest) other).requestUptimeMs && (clientInfo == null ? ((LogRequest) other).clientInfo == null : clientInfo.equals(((LogRequest) other).clientInfo)) && (logSource == null ? ((LogRequest) other).logSource == null : logSource.equals(((LogRequest) other).logSource)) && (logSourceName == null ? ((LogRequest) other).logSourceName == null : logSourceName.equals(((LogRequest) other).logSourceName)) && (logEvents == null ? ((LogRequest) other).logEvents == null : logEvents.equals(((LogRequest) other).logEvents)) && (qosTier == null ? ((LogRequest) other).qosTier == null : qosTier.equals(((LogRequest) other).qosTier));
        }
        return false;
    }

    /**
     * Uses the same XOR-then-multiply-by-1000003 scheme as LogEvent over seven fields, with nulls
     * hashed as 0 and the last field XORed in without a multiply. For requestTimeMs 0, the first
     * step computes (0 ^ 1000003) * 1000003, which wraps to -721379959.
     */
    public final int hashCode() {
        long timeMs = requestTimeMs;
        int afterTime = (((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003;
        long uptimeMs = requestUptimeMs;
        int afterClient = (((afterTime ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        Integer source = logSource;
        int afterSource = (afterClient ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = logSourceName;
        int afterName = (afterSource ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003;
        List events = logEvents;
        // List.hashCode is built from each element's hash, so it follows the events' content-based
        // hashes.
        int afterEvents = (afterName ^ (events == null ? 0 : events.hashCode())) * 1000003;
        QosTier tier = qosTier;
        return afterEvents ^ (tier != null ? tier.hashCode() : 0);
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
