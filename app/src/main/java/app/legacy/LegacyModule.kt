package app.legacy

/** The legacy services' module: the source its repository reads. */
class LegacyModule(val source: Any?)
