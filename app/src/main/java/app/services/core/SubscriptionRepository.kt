package app.services.core

import com.dalrera.android.services.common.api.data.Identity

/**
 * The user's subscription: the first application identity stored (null id when there is none).
 * It is read from the database on every call, so there is nothing to refresh.
 */
class SubscriptionRepository(private val injector: ServicesInjector) {
    class Subscription(val id: String?)

    fun getSubscription(autoRefresh: Boolean, readOnEmpty: Boolean): Subscription {
        /**
         * The lazy value is cast, so any other type there throws ClassCastException.
         */
        val identities = (injector.identityRepository.value as IdentityRepository).getIdentities()
        /**
         * An empty identity list and a first identity without a userId both give a null id.
         */
        return Subscription((identities.firstOrNull() as Identity?)?.userId)
    }
}
