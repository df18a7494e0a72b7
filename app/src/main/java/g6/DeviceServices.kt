package g6

/** The box's device services: its serial-number provider. */
class DeviceServices(val serialNumberProvider: Lazy<*>)
