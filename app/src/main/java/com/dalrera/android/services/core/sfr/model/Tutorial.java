/*
 * Holds one tutorial entry's id, integer type and downloaded flag as a mutable Parcelable so it
 * can be passed between Android components. writeToParcel puts the fields into a Parcel in a fixed
 * order, and the object in CREATOR must read them back in that same order.
 */
package com.dalrera.android.services.core.sfr.model;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Tutorial implements Parcelable {
    private long id;
    private int type;
    private boolean isDownloaded;

    public static final TutorialCompanion Companion = new TutorialCompanion();
    /**
     * Android finds this static field by the name CREATOR when it rebuilds a Tutorial from a
     * Parcel.
     */
    public static final Parcelable.Creator<Tutorial> CREATOR = new ParcelCreator(26);

    /**
     * These values match what TutorialDataWsModel.getTutorialType returns: 0 for a background
     * entry and 1 for a foreground entry.
     */
    public static final int TYPE_BACKGROUND = 0;
    public static final int TYPE_WIRE_FRAME = 1;

    @Override
    public String toString() {
        return "";
    }

    public Tutorial(long id, int type, boolean isDownloaded) {
        this.id = id;
        this.type = type;
        this.isDownloaded = isDownloaded;
    }

    // Applies the default value for the parameters flagged in the mask.
    public Tutorial(long id, int type, boolean isDownloaded, int mask, DefaultConstructorMarker marker) {
        // Bit 4 flags the third parameter, so a mask of 4 forces isDownloaded to false whatever
        // was passed. id and type have no defaults and are always taken as given.
        this(id, type, (mask & 4) != 0 ? false : isDownloaded);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        // The flag is stored as an int, 1 for true and 0 for false, after the long id and the int
        // type.
        dest.writeInt((int)(this.isDownloaded ? 1 : 0));
    }

    public final int describeContents() {
        return 0;
    }

}
