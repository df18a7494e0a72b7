package com.dalrera.android.services.common.api.data;

import com.google.gson.annotations.SerializedName;

/**
 * Referrer writes these value strings into bundles and matches them on read, so changing one makes
 * bundles written with the old string read back as no referrer.
 */
public enum ReferrerType {
    /**
     * The SerializedName and the value string are the same text and must stay aligned.
     */
    @SerializedName("manual")
    MANUAL("manual"), // Manually/user opened
    @SerializedName("push")
    PUSH("push"), // Push notification opened by user
    @SerializedName("universal_link")
    UNIVERSAL_LINK("universal_link"), // Other server side link (website link, email link, backup link),
    @SerializedName("cross_app")
    CROSS_APP("cross_app"), // Link of a other app that may opens us,
    @SerializedName("widget")
    WIDGET("widget"),
    @SerializedName("refresh")
    REFRESH("refresh");

    public final String getValue() {
        return this.value;
    }

    private final String value;

    ReferrerType(String str) {
        this.value = str;
    }
}
