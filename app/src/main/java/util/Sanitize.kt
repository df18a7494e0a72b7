package util

/**
 * Cleans a text for the tag backend: control characters (line breaks, tabs and the like) are
 * removed and surrounding blanks trimmed, so a text made only of them becomes empty.
 */
fun String.sanitize(): String = filterNot { it.isISOControl() }.trim()
