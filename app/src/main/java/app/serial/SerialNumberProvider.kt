package app.serial

import system.SystemPropertyReader

/** The box's serial number, read from the system properties. */
class SerialNumberProvider(private val systemProperties: Lazy<*>) {
    /**
     * Casts the lazy value on every call, so any other type throws here.
     */
    fun getSerialNumber(): String? = (systemProperties.value as SystemPropertyReader).read("ro.serialno")
}
