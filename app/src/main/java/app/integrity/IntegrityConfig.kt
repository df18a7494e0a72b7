package app.integrity

/**
 * What the Play Integrity token provider is prepared for: this app, its OS and the Google Cloud
 * project number (none: nothing is prepared).
 */
class IntegrityConfig(val appId: String, val osName: String, val cloudProjectNumber: Long?)
