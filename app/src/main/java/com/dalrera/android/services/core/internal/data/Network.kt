/*
 * Holds the SIM code and bearer; Parcelize generates the Parcelable code from the constructor
 * properties, so instances can travel in Intents.
 */
package com.dalrera.android.services.core.internal.data

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Network(
    @Expose
    @SerializedName("simCode")
    var simCode: String? = null,
    @Expose
    @SerializedName("bearer")
    var bearer: String? = null
) : Parcelable
