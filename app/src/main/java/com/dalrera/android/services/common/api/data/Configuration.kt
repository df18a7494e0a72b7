/*
 * Holds a named configuration and its key/value entries.
 */
package com.dalrera.android.services.common.api.data

/**
 * Store configuration: a name and its list of entries.
 */
data class Configuration(
    var name: String? = null,
    var entryList: List<ConfigurationEntry>? = emptyList()
) {
    /**
     * Overrides the generated data-class text with an empty string.
     */
    override fun toString(): String {
        return ""
    }

    /**
     * Not a data class, so entries compare by reference.
     */
    class ConfigurationEntry(
        val name: String,
        val key: String,
        val value: String? = null
    ) {
        override fun toString(): String {
            return ""
        }
    }
}
