package app.services.core

import app.device.identity.DeviceIdentifiers

/** The services' user: on this box, the device its id names. */
class UserRepository(private val injector: ServicesInjector) {
    class User(val id: String?)

    /**
     * Builds a new User from the device id on each call.
     */
    fun getUser(): User = User(DeviceIdentifiers.getDeviceId(injector.applicationSettings.context))
}
