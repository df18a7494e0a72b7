package app.legacy.repository

/** The legacy services' repository over its module's source. */
class LegacyRepository(val source: Any?)
