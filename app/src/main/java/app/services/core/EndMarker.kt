package app.services.core

/** The command sent when the app goes to the background: the session ends and old events are purged. */
object EndMarker : SessionCommand()
