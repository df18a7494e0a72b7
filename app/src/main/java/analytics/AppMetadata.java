package analytics;

/** Measurement's AppMetadata (zzo): the app id and its consent settings string. */
public class AppMetadata {
    public final String appId;
    public final String consentSettings;

    public AppMetadata(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }
}
