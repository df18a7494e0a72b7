package app.integrity2

/**
 * What the Play Integrity token provider is prepared for: this app, its OS and the Google Cloud
 * project number (none: nothing is prepared). The token manager calls it TokenProviderCallback.
 */
class IntegrityConfig(val appId: String, val osName: String, val cloudProjectNumber: Long?)

typealias TokenProviderCallback = IntegrityConfig
