package app.measurement;

/** Google Analytics' consent types, in the order their status codes are stored. */
public enum ConsentType {
    /**
     * Reordering these constants changes which stored status code belongs to which type.
     */
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
