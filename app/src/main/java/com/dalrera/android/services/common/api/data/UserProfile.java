/*
 * Holds a user's identity fields and can be passed through an Android Parcel. The six fields are
 * written and read in one fixed order: timestamp, idAsc, logins, title, firstName, lastName. The
 * Parcel constructor and writeToParcel must therefore change together. CREATOR is what the
 * platform uses to rebuild instances.
 */
package com.dalrera.android.services.common.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of an authenticate or connect request
 */
public class UserProfile implements Parcelable {

    /**
     * Timestamp when the login was performed
     */
    public final long timestamp;

    /**
     * Id ASC
     */
    public final String idAsc;

    /**
     * List of logins associated to this user
     */
    public final List<String> logins = new ArrayList<>();

    public final String title;

    public final String firstName;

    public final String lastName;

    /**
     * Copies the given logins into the profile's own list, so later changes to the caller's list
     * don't reach it. A null list gives an empty logins list.
     */
    public UserProfile(long timestamp, String idAsc, List<String> logins, String title, String firstName, String lastName) {
        this.timestamp = timestamp;
        this.idAsc = idAsc;

        if (logins != null) {
            this.logins.addAll(logins);
        }

        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Reads in the same order writeToParcel writes. A null list read back leaves logins empty
     * rather than null.
     */
    public UserProfile(Parcel in) {
        timestamp = in.readLong();
        idAsc = in.readString();


        ArrayList<String> list = in.createStringArrayList();
        if (list != null) {
            logins.addAll(list);
        }

        title = in.readString();
        firstName = in.readString();
        lastName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeString(idAsc);
        dest.writeStringList(logins);
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public String toString() {
        return "";
    }
}
