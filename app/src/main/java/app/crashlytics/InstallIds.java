/*
 * Immutable value holding the Crashlytics install id plus an optional Firebase installation id and
 * auth token. The constructor rejects a null Crashlytics id, so equals and hashCode dereference it
 * directly and treat only the other two as nullable. installationId just mirrors the Crashlytics
 * id and is left out of equals, hashCode and toString.
 */
package app.crashlytics;

public final class InstallIds {
    public final String crashlyticsInstallId;
    /** The crashlytics install id, under the name the settings call's installation header reads. */
    public final String installationId;
    public final String firebaseAuthToken;
    public final String firebaseInstallationId;

    /**
     * Throws NullPointerException on a null crashlyticsInstallId before any field is set; null
     * Firebase values are accepted as they are.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthToken) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.installationId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthToken = firebaseAuthToken;
            return;
        }
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallIds)) {
            return false;
        }
        InstallIds installIds = (InstallIds) obj;
        // Compared without a null check, which relies on the constructor having rejected a null
        // id.
        if (!this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
            return false;
        }
        // Null-aware comparison: two nulls match, while a null against a value does not.
        String installationId = this.firebaseInstallationId;
        if (installationId == null) {
            if (installIds.firebaseInstallationId != null) {
                return false;
            }
        } else if (!installationId.equals(installIds.firebaseInstallationId)) {
            return false;
        }
        String authToken = this.firebaseAuthToken;
        if (authToken == null) {
            if (installIds.firebaseAuthToken != null) {
                return false;
            }
        } else if (!authToken.equals(installIds.firebaseAuthToken)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the three ids in order, multiplying by 1000003 between steps and using 0 for a
        // null id; int overflow simply wraps. Equal objects hash alike because the same three
        // fields decide equals.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = this.firebaseInstallationId;
        int i = 0;
        int hashCode2 = (hashCode ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authToken = this.firebaseAuthToken;
        if (authToken != null) {
            i = authToken.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallIds{crashlyticsInstallId=");
        sb.append(this.crashlyticsInstallId);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        // The label reads firebaseAuthenticationToken although the field is firebaseAuthToken.
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthToken);
        sb.append("}");
        return sb.toString();
    }
}
