package app.services.events

import app.util.CoreHelpers
import app.util.EventReporter

/** The services' event reporter, as the realtime report calls it. */
fun currentEventManager(): EventReporter = CoreHelpers.eventReporter()
