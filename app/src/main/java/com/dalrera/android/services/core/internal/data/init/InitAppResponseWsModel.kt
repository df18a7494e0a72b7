/*
 * Describes the top-level init reply that Gson builds. It holds the ts string and nests the
 * action, polls, configurations and profiling models, and every part defaults to null when its key
 * is missing.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
internal data class InitAppResponseWsModel(
        @SerializedName("ts")
        @Expose
        val ts: String? = null,

        @SerializedName("action")
        @Expose
        val action: ActionWsModel? = null,

        @SerializedName("polls")
        @Expose
        val polls: PollsWsModel? = null,


        @SerializedName("configurations")
        @Expose
        val configurations: List<ConfigurationWsModel>? = null,

        @SerializedName("profiling")
        @Expose
        val profiling: ProfilingWsModel? = null
)
