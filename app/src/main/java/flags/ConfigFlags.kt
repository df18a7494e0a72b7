package flags

/** A static flag the device-information collector reads on its way; nothing depends on its value. */
object ConfigFlags {
    /**
     * A val, so it stays false for the whole run.
     */
    @JvmStatic
    val value: Boolean = false
}
