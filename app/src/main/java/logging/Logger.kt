package logging

/** The services library's logger type: slf4j's. */
typealias Logger = org.slf4j.Logger
