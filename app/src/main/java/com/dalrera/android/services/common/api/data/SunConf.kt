/*
 * Three configuration choices: singletons Qlf and Prod, or Other holding its own URL.
 */
package com.dalrera.android.services.common.api.data

sealed interface SunConf {
    object Qlf: SunConf

    object Prod: SunConf

    data class Other(val url: String): SunConf
}
