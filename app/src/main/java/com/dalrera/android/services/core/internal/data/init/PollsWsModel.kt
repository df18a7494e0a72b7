package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both flags default to 0 when the payload leaves them out.
 */
internal data class PollsWsModel(
        @c_2("nps")
        @a_2
        val nps: Int = 0,

        @c_2("redirectToStore")
        @a_2
        val redirectToStore: Int = 0

)
