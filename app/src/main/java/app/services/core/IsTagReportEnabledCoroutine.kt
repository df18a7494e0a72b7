/*
 * Reads the tag-report setting from config and maps it to a Boolean; only the exact string "false"
 * disables it, so "False" or a null read yields true.
 */
package app.services.core

internal class IsTagReportEnabledCoroutine(
    private val repository: SessionEventTracker
) {
    suspend operator fun invoke(): Boolean {
        val rawValue = repository.repositoryInjector
            .settings()
            .readConfigValue("enableSunTagReport", null)
        // Missing or unparsable values count as enabled
        val isEnabled = when (rawValue) {
            "true" -> true
            "false" -> false
            else -> null
        } ?: true
        return isEnabled
    }

}
