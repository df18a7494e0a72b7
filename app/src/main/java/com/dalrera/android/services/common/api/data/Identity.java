/*
 * Holds one user identity (category, type, user id, network-auth flag and an optional UserProfile)
 * that can be written to and restored from an Android Parcel. writeToParcel and the Parcel
 * constructor must write and read the same five fields in the same order, and CREATOR uses that
 * constructor to rebuild instances. Both constructors turn a null user id into an empty string, so
 * userId is never null. equals and hashCode compare only the category, the type, the user id and
 * the flag.
 */
package com.dalrera.android.services.common.api.data;

import util.DataClassSupport;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Identity implements Parcelable {
    /**
     * With source retention, this annotation is dropped at compile time and cannot be seen at run
     * time.
     */
    @Retention(value=RetentionPolicy.SOURCE) public @interface IdentityCategory {
    }

    /**
     * Also has source retention, so it is absent at run time.
     */
    @Retention(value=RetentionPolicy.SOURCE) public @interface IdentityType {
    }

    public static class Builder {
        private boolean isNetworkAuthenticated;
        private int type;
        private String value;

        /**
         * The constructor is private, so newBuilder is the only way to get a Builder.
         */
        private Builder() {
            super();
            this.isNetworkAuthenticated = false;
        }

        public Identity build() {
            // build always uses category 1 (CATEGORY_APPLICATION) and no UserProfile. type stays 0
            // unless type() was called, and a value that was never set becomes an empty userId.
            return new Identity(1, this.type, this.value, this.isNetworkAuthenticated, null);
        }

        public Builder networkAuthenticated(boolean isNetworkAuthenticated) {
            this.isNetworkAuthenticated = isNetworkAuthenticated;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder userId(String value) {
            this.value = value;
            return this;
        }
    }

    public static final Parcelable.Creator<Identity> CREATOR;
    public static final int CATEGORY_APPLICATION = 1;
    public static final int CATEGORY_NETWORK = 0;
    public static final int TYPE_APP_CRM_ID = 9;
    public static final int TYPE_APP_IDUR = 10;
    public static final int TYPE_APP_LOGIN = 6;
    public static final int TYPE_APP_MAILBOX_SFR = 7;
    public static final int TYPE_APP_NC = 3;
    public static final int TYPE_APP_NEXT = 8;
    public static final int TYPE_APP_OMT = 4;
    public static final int TYPE_APP_PT = 5;
    public static final int TYPE_APP_SFR = 2;
    public static final int TYPE_NETWORK_MSISDN = 0;
    public static final int TYPE_NETWORK_NDI = 1;
    public final int category;
    public final boolean isNetworkAuthenticated;
    public final int type;
    public final UserProfile userProfile;
    public final String userId;

    static {
        // Parcelable requires this field so the platform can rebuild Identity objects and arrays
        // from a Parcel.
        CREATOR = new Parcelable.Creator<Identity>() {
            @Override
            public Identity createFromParcel(Parcel parcel) {
                return new Identity(parcel);
            }

            @Override
            public Identity[] newArray(int size) {
                return new Identity[size];
            }
        };
    }

    public Identity(int category, int type, String userId, boolean isNetworkAuthenticated, UserProfile userProfile) {
        super();
        if(userId == null) {
            userId = "";
        }

        this.userId = userId;
        this.category = category;
        this.type = type;
        this.isNetworkAuthenticated = isNetworkAuthenticated;
        this.userProfile = userProfile;
    }

    public Identity(Parcel parcel) {
        super();
        this.category = parcel.readInt();
        this.type = parcel.readInt();
        String userId = parcel.readString();
        if(userId == null) {
            userId = "";
        }

        this.userId = userId;
        // Reads the byte that writeToParcel writes; any non-zero byte means true.
        this.isNetworkAuthenticated = parcel.readByte() != 0;
        // UserProfile's class loader is passed so that its Parcelable class can be found while
        // reading.
        this.userProfile = parcel.readParcelable(UserProfile.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // userProfile is not part of equality.
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Comparing getClass means a subclass instance never equals a plain Identity.
        if((other == null) || this.getClass() != other.getClass()) {
            return false;
        }

        Identity identity = (Identity)other;
        return this.category == identity.category && this.type == identity.type
                && this.isNetworkAuthenticated == identity.isNetworkAuthenticated && this.userId.equals(identity.userId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int hashCode() {
        // Example: category 1 and type 6 give (1 × 31 + 6) × 31 = 1147 as the start value mixed
        // with userId. An authenticated identity then adds 1.
        return DataClassSupport.mixString((this.category * 0x1F + this.type) * 0x1F, 0x1F, this.userId) + (this.isNetworkAuthenticated ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.category);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeByte(this.isNetworkAuthenticated ? (byte) 1 : (byte) 0);
        // Written last, so it matches the last read in the Parcel constructor.
        dest.writeParcelable(this.userProfile, flags);
    }
}
