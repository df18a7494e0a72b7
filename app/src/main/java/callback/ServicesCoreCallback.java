package callback;

import com.dalrera.android.services.common.api.data.InstallReferrer;

import okhttp3.OkHttpClient;

/**
 * What the host application answers for the services library: its HTTP client for the backend
 * calls, its consents and readiness for the update-app call, and its install-referrer and
 * notification permissions for the init-app call.
 */
public interface ServicesCoreCallback {
    OkHttpClient getHttpClient();

    OkHttpClient.Builder getOkHttpBuilder();

    boolean isSyncRequired();

    boolean isUploadAllowed();

    boolean isDeviceReady();

    boolean isConsentSyncNeeded();

    boolean isIdentifiersSendingAllowed();

    boolean isGAdIdSendingAllowed();

    boolean hasPermissionInstallReferrer();

    InstallReferrer getInstallReferrer();

    boolean hasPermissionRequestNotification();
}
