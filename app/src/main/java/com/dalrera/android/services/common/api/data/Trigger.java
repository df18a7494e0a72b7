package com.dalrera.android.services.common.api.data;

import androidx.annotation.Keep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * Current service call contained a trigger description
 * Source of the trigger could be an url, etc
 */
@Keep
public final class Trigger {

    /**
     * Not used by any code in this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Trigger.class);

    /**
     * Trigger type could be manual or a notification or any condition of service call
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerType {
    }

    /**
     * Trigger performed by a user action (a click on a card or pull to refresh)
     */
    public static final int TRIGGER_TYPE_MANUAL = 0;

    /**
     * Trigger performed by an url opened from an external request (an external app, an email, an url)
     */
    public static final int TRIGGER_TYPE_URL = 1;

    /**
     * Trigger performed by an application notification opened from user on his phone
     */
    public static final int TRIGGER_TYPE_NOTIF = 2;

    /**
     * Trigger performed by an application notification received by phone in background
     */
    public static final int TRIGGER_TYPE_NOTIF_BACKGROUND = 3;

    /**
     * Trigger performed by an internal service wake up timer (automatic refresh when application isn't opened)
     */
    public static final int TRIGGER_TYPE_TIMER_IN_BACKGROUND = 4;

    /**
     * Trigger performed by a locale event to update status (geolocation, bluetooth environment, network status, etc)
     */
    public static final int TRIGGER_TYPE_LOCATION_IN_BACKGROUND = 5;

    /**
     * Trigger performed by an OS information (boot complete, etc) for an automatic or silent service call
     */
    public static final int TRIGGER_TYPE_OS_IN_BACKGROUND = 6;

    /**
     * Trigger performed by another application intent (external opened with an extra user defined)
     */
    public static final int TRIGGER_TYPE_CROSS_REFERENCE = 7;

    /**
     * Other trigger type
     */
    public static final int TRIGGER_TYPE_OTHER = 8;

    /**
     * Public key, while the keys below are private; the public one presumably names a nested
     * bundle, but the nested bundle is not read here.
     */
    public static final String BUNDLE_KEY_BUNDLE_TRIGGER = "t_bkb_t";
    /**
     * Only these three keys are read back by importFromExternalBundle; the type is stored as an
     * int, not a string.
     */
    private static final String BUNDLE_KEY_INT_TRIGGER_TYPE = "t_bki_tt";
    private static final String BUNDLE_KEY_STRING_TRIGGER_SOURCE = "t_bks_ts";
    private static final String BUNDLE_KEY_STRING_TRIGGER_URL = "t_bks_tu";

    /**
     * Each setter returns the same builder for chaining, and setting a value twice keeps the last
     * one.
     */
    public static final class Builder {

        /**
         * Trigger type could be manual or a notification or any condition of service call
         */
        @TriggerType
        private final int type;

        /**
         * Source of the trigger could be an url, etc
         */
        private String source;

        private String url;

        /**
         * The type is fixed at construction; source and url are optional and default to null.
         */
        public Builder(final @TriggerType int triggerType) {
            this.type = triggerType;
        }

        public final Trigger build() {
            return new Trigger(this.type, this.source, this.url);
        }

        public final Builder source(String source) {
            this.source = source;
            return this;
        }

        public final Builder url(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Trigger type could be manual or a notification or any condition of service call
     */
    @TriggerType
    private int typeInt;

    /**
     * Source of the trigger could be an url, etc
     */
    private String source;

    /**
     * Url that triggered the service call
     */
    private String url;

    /**
     * No check here, so any int is accepted as the type.
     */
    public Trigger(@TriggerType int t, String s, String u) {
        this.typeInt = t;
        this.source = s;
        this.url = u;
    }

    @TriggerType
    public int getTypeInt() {
        return typeInt;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging a trigger shows none of its source or url.
        return "";
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * A null bundle returns null. No upper bound is checked, so a type of 9 or more is
         * imported as it stands. Source and url are null when their keys are absent.
         */
        public final Trigger importFromExternalBundle(Bundle bundle) {
            if (bundle != null) {
                // -1 is the default when the key is missing.
                final int type = bundle.getInt(BUNDLE_KEY_INT_TRIGGER_TYPE, -1);
                // Only types above 0 are imported. TRIGGER_TYPE_MANUAL (0) and a missing key both
                // return null.
                if (type > 0) {
                    return new Builder(type)
                            .source(bundle.getString(BUNDLE_KEY_STRING_TRIGGER_SOURCE))
                            .url(bundle.getString(BUNDLE_KEY_STRING_TRIGGER_URL))
                            .build();
                }
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion();
}
