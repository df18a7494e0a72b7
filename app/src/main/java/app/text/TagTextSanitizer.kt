package app.text

/**
 * Makes a tag's type, key or value fit for the report: control characters (line breaks, tabs)
 * become spaces and the ends are trimmed.
 */
object TagTextSanitizer {
    /**
     * Inner control characters become spaces and the ends are trimmed afterwards. "\ta\nb\n" gives
     * "a b".
     */
    fun sanitize(text: String): String =
        text.map { if (Character.isISOControl(it)) ' ' else it }.joinToString("").trim()
}
