package com.dalrera.android.services.core.internal.data.init

import B5.a_2
import B5.c_2

/**
 * name defaults to empty, never null; content stays null when the list is absent.
 */
internal data class ConfigurationWsModel(
    @c_2("name")
    @a_2
    val name: String = "",

    @c_2("content")
    @a_2
    val content: List<ContentWsModel>? = null
)
