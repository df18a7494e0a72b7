package com.dalrera.android.services.core.internal.data.init

import B5.a_2
import B5.c_2

/**
 * Every field has a default, so a response missing a key still builds; count falls back to 0.
 */
internal data class ActionWsModel(
    @c_2("action")
    @a_2
    val action: String? = null,

    @c_2("count")
    @a_2
    val count: Int = 0,

    @c_2("message")
    @a_2
    val message: String? = null,

    @c_2("downloadUrl")
    @a_2
    val downloadUrl: String? = null
)
