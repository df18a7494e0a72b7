package com.dalrera.android.services.core.internal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import time.TimeUtils;

import com.dalrera.android.services.common.api.data.UserProfile;

import java.util.List;

/**
 * Represent a profile in data save object
 */
public class WsUserProfile {

    /**
     * Last update timestamp of the profile.
     */
    @Expose
    @SerializedName("ts")
    private String timestamp;

    /**
     * ASC Identifier. See {@link UserProfile#idAsc}
     */
    @Expose
    @SerializedName("idAsc")
    private String idAsc;

    /**
     * A list of login identifiers
     */
    @Expose
    @SerializedName("logins")
    private List<String> logins = null;

    /**
     * User title. See {@link UserProfile#title}
     */
    @Expose
    @SerializedName("civilite")
    private String title;

    /**
     * User first name. See {@link UserProfile#firstName}
     */
    @Expose
    @SerializedName("prenom")
    private String firstName;

    /**
     * User last name. See {@link UserProfile#lastName}
     */
    @Expose
    @SerializedName("nom")
    private String name;

    /**
     * No-arg constructor for JSON deserialization.
     */
    public WsUserProfile() {
    }

    /**
     * Constructor
     *
     * @param profile the initial profile
     */
    public WsUserProfile(UserProfile profile) {
        // The timestamp is stored as formatted text, and getUserProfile parses it back with the
        // same TimeUtils helper.
        this.timestamp = TimeUtils.formatTimestamp(profile.timestamp);
        // profile must not be null, since its fields are read directly. getUserProfile hands the
        // same logins list back, so the source, this object and every rebuilt profile share one
        // list.
        this.idAsc = profile.idAsc;
        // Holds the same list instance as the source profile; the list is not copied.
        this.logins = profile.logins;
        this.title = profile.title;
        this.firstName = profile.firstName;
        // The local field is named name but carries the profile's lastName, serialized as "nom".
        this.name = profile.lastName;
    }

    /**
     * Get the corresponding {@link UserProfile}
     *
     * @return the corresponding {@link UserProfile}
     */
    public UserProfile getUserProfile() {
        // A new UserProfile is built on each call from the stored fields, with the timestamp
        // parsed back from its string form.
        return new UserProfile(
                TimeUtils.parseTimestamp(timestamp),
                idAsc,
                logins,
                title,
                firstName,
                name);
    }

    /**
     * Returns an empty string so names, logins and identifiers never reach the logs.
     */
    @Override
    public String toString() {
        return "";
    }
}
