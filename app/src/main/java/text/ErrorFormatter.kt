package text

/** Formats an error code after its kind's prefix ("http:404", "ws:3"). */
object ErrorFormatter {
    @JvmStatic
    fun format(code: Int, prefix: String): String = "$prefix$code"
}
