package device

/**
 * The operator box model the app runs on: one of the known [DeviceType]s, or an [UnknownDevice]
 * that keeps the reported model name.
 */
interface DeviceModel
