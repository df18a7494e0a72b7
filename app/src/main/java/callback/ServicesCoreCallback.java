package callback;

import com.dalrera.android.services.common.api.data.InstallReferrer;

import okhttp3.OkHttpClient;

/**
 * The host application's callback to the services library (its consents, permissions and HTTP
 * client), handed to the library's start.
 * The host's answers are its fields: the HTTP client of the backend calls, the consents and
 * readiness the update-app call checks, and the install referrer and notification permission the
 * init-app call reads (a null install referrer: no permission to read one).
 */
public class ServicesCoreCallback {
    /**
     * Each instance builds its own default client unless the field is replaced.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    public boolean syncRequired;
    public boolean uploadAllowed = true;
    public boolean deviceReady = true;
    public boolean consentSyncNeeded;
    public boolean identifiersSendingAllowed = true;
    /**
     * Off by default, unlike identifier sending, which is on.
     */
    public boolean gAdIdSendingAllowed;
    public InstallReferrer installReferrer;
    public boolean notificationPermission = true;

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public OkHttpClient.Builder getOkHttpBuilder() {
        // The builder shares the client's connection pool and dispatcher; clients built from it do
        // not change httpClient.
        return httpClient.newBuilder();
    }

    public boolean isSyncRequired() {
        return syncRequired;
    }

    public boolean isUploadAllowed() {
        return uploadAllowed;
    }

    public boolean isDeviceReady() {
        return deviceReady;
    }

    public boolean isConsentSyncNeeded() {
        return consentSyncNeeded;
    }

    public boolean isIdentifiersSendingAllowed() {
        return identifiersSendingAllowed;
    }

    public boolean isGAdIdSendingAllowed() {
        return gAdIdSendingAllowed;
    }

    public boolean hasPermissionInstallReferrer() {
        // Permission is inferred: a null referrer means no permission, so setting one grants it.
        return installReferrer != null;
    }

    public InstallReferrer getInstallReferrer() {
        return installReferrer;
    }

    public boolean hasPermissionRequestNotification() {
        // True by default, so the notification permission counts as granted unless cleared.
        return notificationPermission;
    }
}
