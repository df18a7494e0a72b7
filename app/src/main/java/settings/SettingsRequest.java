package settings;

import app.crashlytics.InstallIdProvider;

/** Crashlytics' {@code SettingsRequest}: the app and device data its settings call sends. */
public final class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final InstallIdProvider installIdProvider;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    /**
     * Every field is stored as given, and none is checked or defaulted here. The install id stays
     * behind its provider rather than being copied in.
     */
    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            InstallIdProvider installIdProvider, String instanceId, String displayVersion, String buildVersion,
            int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
