/*
 * Wraps RTTags for Gson; property ts serializes under JSON key tags.
 */
package com.dalrera.android.services.core.ws.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RTTagsWsModel(
        @Expose @SerializedName("tags") var ts: List<RTTags>
)
