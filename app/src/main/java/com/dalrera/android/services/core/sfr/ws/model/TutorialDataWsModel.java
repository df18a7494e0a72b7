/*
 * Maps one tutorial image entry from JSON: its type string, image reference and order number.
 * getTutorialType turns the type string into an integer code: 1 for "foreground" and 0 for
 * anything else. The no-argument constructor goes through the mask constructor with every default
 * flagged, so the strings start as "" rather than null, and the setters keep them non-null.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialDataWsModel {
    private static final String TYPE_BACKGROUND = "background";
    private static final String TYPE_FOREGROUND = "foreground";
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName(value = "type")
    private String type;
    @Expose
    @SerializedName(value = "image")
    private String image;
    @Expose
    @SerializedName(value = "order")
    private int order;

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public TutorialDataWsModel(int order, String image, String type) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(type, "type");
        this.order = order;
        this.image = image;
        this.type = type;
    }

    // Applies the default values for the parameters flagged in the mask.
    public TutorialDataWsModel(int order, String image, String type, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 flag order, image and type in turn. A flagged argument is replaced by 0
        // or "" before the main constructor's null checks run, so a null image or type passes only
        // when its bit is set.
        this((mask & 1) != 0 ? 0 : order,
                (mask & 2) != 0 ? "" : image,
                (mask & 4) != 0 ? "" : type);
    }

    public final int getTutorialType() {
        int tutorialType;
        // Only an exact, case-sensitive match on "foreground" yields 1. The values "background",
        // "Foreground", "" and any other value all yield 0.
        if (Intrinsics.areEqual(this.type, "foreground")) {
            tutorialType = 1;
        } else {
            Intrinsics.areEqual(this.type, "background");
            tutorialType = 0;
        }

        return tutorialType;
    }

    public TutorialDataWsModel() {
        // Mask 7 is 1+2+4, which sets all three bits and gives order 0, image "" and type "".
        this(0, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
