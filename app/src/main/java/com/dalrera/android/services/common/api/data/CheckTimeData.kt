/*
 * Pairs a nullable seconds range with a millisecond delta value.
 */
package com.dalrera.android.services.common.api.data

data class CheckTimeData(
    val checkTimeRangeSeconds : Long?,
    val deltaTimeMs: Long
) {
    companion object {
        const val CHECK_TIME_RANGE_DISABLE = -1L
    }
}
