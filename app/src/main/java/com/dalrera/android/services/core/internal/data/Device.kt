/*
 * Describes the handset (identity, OS build, memory, storage, Play services) as a Gson-mapped
 * record whose JSON keys match the property names. Sizes are whole megabytes held as Long, while
 * timestamps such as lastReboot stay as strings. Every property is a nullable var defaulting to
 * null, so instances can start empty and be filled in later.
 */
package com.dalrera.android.services.core.internal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Device(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("manufacturer")
    var manufacturer: String? = null,
    @Expose
    @SerializedName("lastReboot")
    var lastReboot: String? = null,
    @Expose
    @SerializedName("version")
    var version: String? = null,
    @Expose
    @SerializedName("device")
    var device: String? = null,
    @Expose
    @SerializedName("ramInMb")
    var ramInMb: Long? = null,
    @Expose
    @SerializedName("processor")
    var processor: String? = null,
    @Expose
    @SerializedName("totalSpaceInMb")
    var totalSpaceInMb: Long? = null,
    @Expose
    @SerializedName("freeSpaceInMb")
    var freeSpaceInMb: Long? = null,
    @Expose
    @SerializedName("playServicesVersion")
    var playServicesVersion: String? = null,
    @Expose
    @SerializedName("playServicesInstallDate")
    var playServicesInstallDate: String? = null
) {
    /**
     * Copies the twelve properties in declaration order; a swapped argument between two same-typed
     * neighbours would compile but misplace data.
     */
    constructor(device: Device) : this(
        device.id,
        device.name,
        device.manufacturer,
        device.lastReboot,
        device.version,
        device.device,
        device.ramInMb,
        device.processor,
        device.totalSpaceInMb,
        device.freeSpaceInMb,
        device.playServicesVersion,
        device.playServicesInstallDate
    )
}
