/*
 * Carries one splash image together with the version, index, language and orientation that
 * identify it, as a Parcelable so it can cross Android component boundaries. writeToParcel and the
 * nested Creator use the same field order: two ints, two strings, then the byte array. Language
 * and orientation must be non-null. The image may be null, and it is the only field that can be
 * replaced after construction.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashPictureWsModel implements Parcelable {
    public final int version;
    public final int index;
    public final String language;
    public final String orientation;
    public byte[] image;

    public static final class Creator implements Parcelable.Creator<SplashPictureWsModel> {
        public SplashPictureWsModel createFromParcel(Parcel parcel) {
            // Fields are read in exactly the order writeToParcel wrote them, so reordering either
            // side shifts every later field. A null string read back here fails the constructor's
            // null check.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SplashPictureWsModel(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createByteArray());
        }

        public SplashPictureWsModel[] newArray(int size) {
            return new SplashPictureWsModel[size];
        }
    }

    public String toString() {
        String result = "";
        return result;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.version);
        dest.writeInt(this.index);
        dest.writeString(this.language);
        dest.writeString(this.orientation);
        // Android's Parcel accepts a null array here, and createByteArray returns null for it, so
        // a missing image comes back as null.
        dest.writeByteArray(this.image);
    }

    public final int describeContents() {
        return 0;
    }

    public SplashPictureWsModel(int version, int index, String language, String orientation, byte[] image) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.version = version;
        this.index = index;
        this.language = language;
        this.orientation = orientation;
        this.image = image;
    }

    // Applies the default value for the parameters flagged in the mask.
    public SplashPictureWsModel(int version, int index, String language, String orientation, byte[] image, int mask, DefaultConstructorMarker marker) {
        // Bit 16 flags the fifth parameter, so a mask of 16 leaves the image null.
        this(version, index, language, orientation, (mask & 16) != 0 ? null : image);
    }

    public static final Parcelable.Creator<SplashPictureWsModel> CREATOR = new SplashPictureWsModel.Creator();
}
