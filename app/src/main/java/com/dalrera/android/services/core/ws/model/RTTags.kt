package com.dalrera.android.services.core.ws.model

import com.dalrera.android.services.core.internal.data.Network
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model of Realtime analytic tags sent to backend
 * Changing field can lead to incompatibility with backend !
 */
data class RTTags(
        @Expose @SerializedName("ts") var ts: String,
        @Expose @SerializedName("sessionId") var sessionId: String,
        @Expose @SerializedName("sessionType") var sessionType: String?,
        @Expose @SerializedName("type") var type: String?,
        @Expose @SerializedName("key") var key: String?,
        @Expose @SerializedName("value") var value: String?,
        @Expose @SerializedName("identity") var identity: String?,
        @Expose @SerializedName("line") var line: String?,
        @Expose @SerializedName("order") var order: String?,
        @Expose @SerializedName("durationInMs") var durationInMs: Int?,
        @Expose @SerializedName("kv") var kv: HashMap<String, String>?,
        @Expose @SerializedName("osVersionName") var osVersionName: String?,
        @Expose @SerializedName("appVersionName") var appVersionName: String?,
        @Expose @SerializedName("network") var network: Network?
)
