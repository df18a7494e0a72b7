/*
 * Holds two integer poll values from the init reply, nps and redirectToStore, each reading as 0
 * when its key is absent.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class PollsWsModel(
        @SerializedName("nps")
        @Expose
        val nps: Int = 0,

        @SerializedName("redirectToStore")
        @Expose
        val redirectToStore: Int = 0

)
