package system

/** A system property that is set, with its value. */
data class PropertyValue(val name: String, val value: String)
