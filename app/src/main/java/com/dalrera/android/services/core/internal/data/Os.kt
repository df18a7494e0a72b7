/*
 * Records the operating system name and version for Gson; versionCode is an Int here, unlike the
 * Long in Application.
 */
package com.dalrera.android.services.core.internal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Os(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("versionName")
    var versionName: String? = null,
    @Expose
    @SerializedName("versionCode")
    var versionCode: Int? = null
)
