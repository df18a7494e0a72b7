package notification

/**
 * How a notification shows its time: counting down to it, counting up from it, or not at all;
 * [value] is the int kept in an alert's bundle.
 */
enum class ChronometerType(@JvmField val value: Int) {
    COUNTDOWN(-1),
    COUNT_UP(1),
    NONE(0)
}
