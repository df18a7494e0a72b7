package util

import system.PropertyValue
import system.SystemPropertyReader
import java.io.File

/** The property as a [PropertyValue], or null when it is not set. */
fun SystemPropertyReader.readProperty(name: String): Any? = read(name)?.let { PropertyValue(name, it) }

/** Writes the text into the file (UTF-8), replacing what it held. */
fun File.saveText(text: String) = writeText(text)
