package app.sync

/** The backend's services as the realtime report reaches them: the URL of the report. */
class ServicesComponent(val wsUrl: String)
