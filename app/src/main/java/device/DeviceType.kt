package device

/** The operator boxes the app knows by their product or model name. */
enum class DeviceType : DeviceModel {
    /**
     * Reordering entries changes each one's ordinal and the order of values().
     */
    OHM,
    SAGEMCOM,
    DV8555,
    DV8219,
}
