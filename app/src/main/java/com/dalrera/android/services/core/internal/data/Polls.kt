/*
 * Pairs two required integers with no Gson annotations, so neither can be null.
 */
package com.dalrera.android.services.core.internal.data

data class Polls(
    val nps: Int,
    val redirectToStore: Int
)
