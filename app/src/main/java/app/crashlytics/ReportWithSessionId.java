/*
 * Immutable pairing of a crash report with its session id and the file that holds it, with
 * value-based equals, hashCode and toString.
 */
package app.crashlytics;

import model.CrashReport;
import model.CrashReportValue;

import java.io.File;

public final class ReportWithSessionId {
    public final File reportFile;
    public final CrashReport report;
    public final String sessionId;

    /**
     * Only sessionId is null-checked; report and reportFile are stored as given, yet equals and
     * hashCode call methods on both, so callers must pass non-null values for those to work.
     */
    public ReportWithSessionId(CrashReportValue report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId != null) {
            this.sessionId = sessionId;
            this.reportFile = reportFile;
            return;
        }
        throw new NullPointerException("Null sessionId");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportWithSessionId)) {
            return false;
        }
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
        if (!this.report.equals(reportWithSessionId.report) || !this.sessionId.equals(reportWithSessionId.sessionId) || !this.reportFile.equals(reportWithSessionId.reportFile)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes report, then sessionId, multiplying by 1000003 after each, and XORs reportFile's
        // hash last without a final multiply.
        return this.reportFile.hashCode() ^ ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is CrashlyticsReportWithSessionId rather than the class name.
        sb.append("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", reportFile=");
        sb.append(this.reportFile);
        sb.append("}");
        return sb.toString();
    }
}
