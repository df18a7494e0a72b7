package util

/** Text fit for an event: control characters dropped, surrounding blanks trimmed. */
fun String.sanitize(): String = filterNot { it.isISOControl() }.trim()
