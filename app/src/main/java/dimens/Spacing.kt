package dimens

/** The theme's spacings, in dp. */
object Spacing {
    @JvmField
    val small = 4f

    @JvmField
    val medium = 8f
}
