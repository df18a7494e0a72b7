/*
 * Holds one string key/value pair tagged by type; equality compares all three fields.
 */
package com.dalrera.android.services.core.internal.data.db

data class CustomDataEntity(
    val type: CustomDataType,
    val key: String,
    val value: String
)
