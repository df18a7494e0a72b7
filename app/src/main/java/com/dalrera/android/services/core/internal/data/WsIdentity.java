package com.dalrera.android.services.core.internal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.dalrera.android.services.common.api.data.Identity;
import com.dalrera.android.services.common.api.data.UserProfile;

/**
 * Represent an identity used with web service.
 */
public class WsIdentity {

    /**
     * internal keys when generate json data
     */
    public static final String TYPE_NETWORK_NDI_VALUE = "NDI";
    public static final String TYPE_NETWORK_MSISDN_VALUE = "MSISDN";
    public static final String TYPE_APP_LOGIN_VALUE = "LOGIN";
    /**
     * LOGIN_SFR and MAILBOX_SFR are separate types, mapped to codes 2 and 7; these strings are
     * matched exactly, so changing one breaks both mappings.
     */
    public static final String TYPE_APP_SFR_VALUE = "LOGIN_SFR";
    public static final String TYPE_APP_NEXT_VALUE = "LOGIN_NEXT";
    public static final String TYPE_APP_MAILBOX_SFR_VALUE = "MAILBOX_SFR";
    public static final String TYPE_APP_NC_VALUE = "LOGIN_NC";
    public static final String TYPE_APP_OMT_VALUE = "LOGIN_OMT";
    public static final String TYPE_APP_PT_VALUE = "LOGIN_PT";
    public static final String TYPE_APP_CRM_ID_VALUE = "CRM_ID";
    public static final String TYPE_APP_IDUR_VALUE = "IDUR";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(WsIdentity.class);

    /**
     * Identity type. See:  {@link com.dalrera.android.services.common.api.data.Identity}
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Identity value. See:  {@link com.dalrera.android.services.common.api.data.Identity}
     */
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * indicate whether the identity is network authenticated.
     */
    @Expose
    @SerializedName("isNetworkAuthenticated")
    private Boolean isNetworkAuthenticated;

    /**
     * User profile associated with the identity.
     */
    @Expose
    @SerializedName("userProfile")
    private WsUserProfile userProfile;

    /**
     * No-arg constructor for JSON deserialization; every field stays null until set.
     */
    public WsIdentity() {
    }

    /**
     * Constructor
     *
     * @param identity used to fill internal value
     */
    public WsIdentity(Identity identity) {
        // compute type of identity from the numeric identity type
        switch (identity.type) {
            // The codes 0..10 must match getIdentityType in both directions. A code outside 0..10
            // matches no case and leaves type null.
            case 0:
                // Codes 0 and 1 are the two network types; codes 2 to 10 are the TYPE_APP_
                // constants.
                this.type = TYPE_NETWORK_MSISDN_VALUE;
                break;
            case 1:
                this.type = TYPE_NETWORK_NDI_VALUE;
                break;
            case 2:
                this.type = TYPE_APP_SFR_VALUE;
                break;
            case 3:
                this.type = TYPE_APP_NC_VALUE;
                break;
            case 4:
                this.type = TYPE_APP_OMT_VALUE;
                break;
            case 5:
                this.type = TYPE_APP_PT_VALUE;
                break;
            case 6:
                // Code 6 is also the value getIdentityType returns for any unmatched string, so
                // LOGIN needs no explicit branch there.
                this.type = TYPE_APP_LOGIN_VALUE;
                break;
            case 7:
                this.type = TYPE_APP_MAILBOX_SFR_VALUE;
                break;
            case 8:
                this.type = TYPE_APP_NEXT_VALUE;
                break;
            case 9:
                this.type = TYPE_APP_CRM_ID_VALUE;
                break;
            // 10 is the highest code. A new type needs a case here, a branch in getIdentityType
            // and a code not already used.
            case 10:
                this.type = TYPE_APP_IDUR_VALUE;
                break;
        }

        // fill other values
        this.value = identity.userId;
        // Copies the Boolean as is, so null passes through.
        this.isNetworkAuthenticated = identity.isNetworkAuthenticated;
        // The profile is converted only when present, so a null profile serializes as an absent or
        // null field.
        this.userProfile = identity.userProfile != null ? new WsUserProfile(identity.userProfile) : null;
    }

    /**
     * Get the identity type
     *
     * @return the identity type. See: {@link Identity}
     */
    public int getIdentityType() {
        // Reverse of the constructor's mapping. Constants are compared with equals so that a null
        // type is handled.
        if (TYPE_NETWORK_MSISDN_VALUE.equals(type)) {
            return 0;
        } else if (TYPE_NETWORK_NDI_VALUE.equals(type)) {
            return 1;
        } else if (TYPE_APP_SFR_VALUE.equals(type)) {
            return 2;
        } else if (TYPE_APP_NC_VALUE.equals(type)) {
            return 3;
        } else if (TYPE_APP_OMT_VALUE.equals(type)) {
            return 4;
        } else if (TYPE_APP_PT_VALUE.equals(type)) {
            return 5;
        } else if (TYPE_APP_MAILBOX_SFR_VALUE.equals(type)) {
            return 7;
        } else if (TYPE_APP_NEXT_VALUE.equals(type)) {
            return 8;
        } else if (TYPE_APP_CRM_ID_VALUE.equals(type)) {
            return 9;
        } else if (TYPE_APP_IDUR_VALUE.equals(type)) {
            return 10;
        }

        // LOGIN, a null type and any unrecognized string all fall back to 6. For example, "FOO"
        // and null both give 6, so the round trip is lossy for unknown types.
        return 6;
    }

    /**
     * Check whether or not the identity is network authenticated
     *
     * @return true if the identity is network authenticated. Else false.
     */
    public Boolean getIsNetworkAuthenticated() {
        // Returns the boxed value, which may be null, so unboxing it to boolean without a check
        // throws.
        return isNetworkAuthenticated;
    }

    /**
     * Get the type of identity
     *
     * @return the type of identity
     */
    public String getType() {
        // The raw wire string, which may be null or a value not among the constants above.
        return type;
    }

    /**
     * Get associated user profile
     *
     * @return the associated profile, or null
     */
    public UserProfile getUserProfile() {
        WsUserProfile profile = this.userProfile;
        // A new UserProfile is built on each call, and it is null when no profile was received.
        return profile != null ? profile.getUserProfile() : null;
    }

    /**
     * Get the identity value
     *
     * @return the identity value
     */
    public String getValue() {
        // Holds identity.userId when built from an Identity, and may be null.
        return value;
    }

    public void setIsNetworkAuthenticated(Boolean isNetworkAuthenticated) {
        this.isNetworkAuthenticated = isNetworkAuthenticated;
    }

    /**
     * Any string is accepted; getIdentityType maps anything it does not recognise to 6.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging shows neither the identity value nor its profile.
        return "";
    }
}
