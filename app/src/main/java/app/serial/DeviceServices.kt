package app.serial

/** The box's device services: its serial-number provider. */
class DeviceServices(val serialNumberProvider: Lazy<*>)
