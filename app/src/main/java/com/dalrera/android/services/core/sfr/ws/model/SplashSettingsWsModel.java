/*
 * Maps the splash settings from JSON: a splash version and lists of sizes, countries, orientations
 * and image references. isValid accepts the settings only when all four lists are non-empty.
 * getImageIndex picks one image from the splash run counter, which has no JSON annotations and is
 * changed through setSplashRun. The constructor starts every list empty, so a missing key makes
 * isValid return false.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class SplashSettingsWsModel {
    public static final Companion Companion = new Companion(null);
    /**
     * A counter of splash runs. getImageIndex treats run 1 as the first image.
     */
    private int splashRun;
    @Expose
    @SerializedName("size")
    private List<String> size;
    @Expose
    @SerializedName("splash_version")
    private int splashVersion;
    /**
     * This field is filled from the JSON key country, and getLanguage returns it.
     */
    @Expose
    @SerializedName("country")
    private List<String> language;
    @Expose
    @SerializedName("orientation")
    private List<String> orientation;
    @Expose
    @SerializedName("image")
    private List<String> images;
    private static final Logger LOGGER = LoggerFactory.getLogger(SplashSettingsWsModel.class);

    public final int getSplashRun() {
        return this.splashRun;
    }

    public final void setSplashRun(int splashRun) {
        this.splashRun = splashRun;
    }

    public final List<String> getSize() {
        return this.size;
    }

    public final void setSize(List<String> size) {
        Intrinsics.checkNotNullParameter(size, "<set-?>");
        this.size = size;
    }

    public final int getSplashVersion() {
        return this.splashVersion;
    }

    public final void setSplashVersion(int splashVersion) {
        this.splashVersion = splashVersion;
    }

    public final List<String> getLanguage() {
        return this.language;
    }

    public final void setLanguage(List<String> language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final List<String> getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(List<String> orientation) {
        Intrinsics.checkNotNullParameter(orientation, "<set-?>");
        this.orientation = orientation;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final void setImages(List<String> images) {
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final boolean isValid() {
        // Each of the four lists must hold at least one entry. For example, settings with two
        // images but an empty orientation list are rejected. splashVersion and splashRun are not
        // checked.
        Collection collection = (Collection)this.language;
        boolean languagePresent = !collection.isEmpty();

        collection = (Collection)this.size;
        boolean sizePresent = !collection.isEmpty();

        collection = (Collection)this.orientation;
        boolean orientationPresent = !collection.isEmpty();

        collection = (Collection)this.images;
        boolean imagesPresent = !collection.isEmpty();

        return languagePresent && sizePresent && orientationPresent && imagesPresent;
    }

    // Rotates through the images, one step per splash run.
    public final int getImageIndex() {
        int imageIndex = 0;
        int imagesCount = this.images.size();
        if (imagesCount > 0) {
            // With 3 images, run 1 gives (1+3-1)%3 = 0, run 2 gives 1, run 3 gives 2, and run 4
            // wraps back to 0. Run 0 gives 2, the last image. The guard avoids division by zero
            // for an empty list, which returns 0 instead.
            imageIndex = (this.splashRun + imagesCount - 1) % imagesCount;
        }

        return imageIndex;
    }

    public SplashSettingsWsModel() {
        // Empty lists rather than null let isValid and getImageIndex call isEmpty and size before
        // any JSON is applied.
        this.size = CollectionsKt.emptyList();
        this.language = CollectionsKt.emptyList();
        this.orientation = CollectionsKt.emptyList();
        this.images = CollectionsKt.emptyList();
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
