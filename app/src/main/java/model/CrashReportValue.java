package model;

import java.util.Objects;

/** A Crashlytics report's identifying fields, compared by value. */
public final class CrashReportValue extends CrashReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final String installationUuid;

    public CrashReportValue(String sdkVersion, String gmpAppId, String installationUuid) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.installationUuid = installationUuid;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. Because the class is final, equality never spans
        // subclasses.
        if (!(o instanceof CrashReportValue)) {
            return false;
        }
        CrashReportValue other = (CrashReportValue) o;
        return Objects.equals(sdkVersion, other.sdkVersion) && Objects.equals(gmpAppId, other.gmpAppId)
                && Objects.equals(installationUuid, other.installationUuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal reports share a hash. Null
        // fields are allowed.
        return Objects.hash(sdkVersion, gmpAppId, installationUuid);
    }

    @Override
    public String toString() {
        return "CrashlyticsReport{sdkVersion=" + sdkVersion + ", gmpAppId=" + gmpAppId + ", installationUuid=" + installationUuid + "}";
    }
}
