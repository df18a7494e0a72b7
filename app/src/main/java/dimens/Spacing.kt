package dimens

/** The theme's spacings, in dp. */
object Spacing {
    @JvmField
    var small = 4f

    @JvmField
    var medium = 8f
}
