package com.dalrera.android.services.common.api.data;

import serialization.JsonName;

public enum ReferrerType {
    /**
     * The JsonName and the value string are the same text and must stay aligned.
     */
    @JsonName("manual")
    MANUAL("manual"), // Manually/user opened
    @JsonName("push")
    PUSH("push"), // Push notification opened by user
    @JsonName("universal_link")
    UNIVERSAL_LINK("universal_link"), // Other server side link (website link, email link, backup link),
    @JsonName("cross_app")
    CROSS_APP("cross_app"), // Link of a other app that may opens us,
    @JsonName("widget")
    WIDGET("widget"),
    @JsonName("refresh")
    REFRESH("refresh");

    public final String getValue() {
        return this.value;
    }

    private final String value;

    ReferrerType(String str) {
        this.value = str;
    }
}
