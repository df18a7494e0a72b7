/*
 * Holds an application's version and push registration as a Gson-mapped record whose JSON keys
 * match the property names. Every property is a nullable var defaulting to null, so an absent key
 * leaves it null.
 */
package com.dalrera.android.services.core.internal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Application(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("versionName")
    var versionName: String? = null,
    @Expose
    @SerializedName("versionCode")
    var versionCode: Long? = null,
    @Expose
    @SerializedName("pushConnector")
    var pushConnector: String? = null,
    @Expose
    @SerializedName("pushToken")
    var pushToken: String? = null,
    @Expose
    @SerializedName("pushId")
    var pushId: String? = null,
    @Expose
    @SerializedName("pushSettings")
    var pushSettings: String? = null
) {
    /**
     * Passes all seven properties positionally into a new instance, so reassigning a property on
     * the copy leaves the source unchanged.
     */
    constructor(application: Application) : this(
        application.id,
        application.versionName,
        application.versionCode,
        application.pushConnector,
        application.pushToken,
        application.pushId,
        application.pushSettings
    )
}
