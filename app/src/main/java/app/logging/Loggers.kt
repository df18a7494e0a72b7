package app.logging

import org.slf4j.LoggerFactory

/** The app's logger factory: a logger per class whose log goes to slf4j at info level. */
object Loggers {
    @JvmStatic
    fun forClass(type: Class<*>): Log = Log(LoggerFactory.getLogger(type))

    class Log(private val logger: org.slf4j.Logger) {
        fun log(message: String) = logger.info(message)
    }
}
