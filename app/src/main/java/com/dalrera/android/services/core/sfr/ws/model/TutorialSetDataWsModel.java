/*
 * Groups the tutorial entries for one device class from JSON: the supported sizes, a list of
 * entries, and a second list of entries under the key imageListDark.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TutorialSetDataWsModel {
    @Expose
    @SerializedName("size")
    private final List<String> size;
    @Expose
    @SerializedName("imageList")
    private final List<TutorialDataWsModel> imageList;
    @Expose
    @SerializedName("imageListDark")
    private final List<TutorialDataWsModel> imageListDark;

    public final List<String> getSize() {
        return this.size;
    }

    public final List<TutorialDataWsModel> getImageList() {
        return this.imageList;
    }

    public final List<TutorialDataWsModel> getImageListDark() {
        return this.imageListDark;
    }

    public TutorialSetDataWsModel() {
        this.size = CollectionsKt.emptyList();
        // All three fields share one empty list. The cast through a raw List changes only the
        // static type, and it causes no type errors because the list holds no elements. A key
        // present in the JSON gives its field a separate list.
        this.imageList = (List<TutorialDataWsModel>) (List) this.size;
        this.imageListDark = this.imageList;
    }

    @Override
    public String toString() {
        return "";
    }
}
