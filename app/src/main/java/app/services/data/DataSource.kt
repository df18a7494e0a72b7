package app.services.data

/** Hands the realtime report the component that manages it (the sync manager). */
interface DataSource {
    /**
     * Typed as Any, so callers must cast it to the manager's actual type.
     */
    val manager: Any
}
