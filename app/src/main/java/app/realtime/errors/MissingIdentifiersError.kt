package app.realtime.errors

/** The report cannot be sent: the application or the user is not known (all three ids kept). */
data class MissingIdentifiersError(
    val applicationId: String?,
    val userId: String?,
    val subscriptionId: String?
)
