package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every section is nullable and defaults to null, so callers must handle a response with any part
 * missing.
 */
@Suppress("PropertyName")
internal data class InitAppResponseWsModel(
        @c_2("ts")
        @a_2
        val ts: String? = null,

        @c_2("action")
        @a_2
        val action: ActionWsModel? = null,

        @c_2("polls")
        @a_2
        val polls: PollsWsModel? = null,


        @c_2("configurations")
        @a_2
        val configurations: List<ConfigurationWsModel>? = null,

        @c_2("profiling")
        @a_2
        val profiling: ProfilingWsModel? = null
)
