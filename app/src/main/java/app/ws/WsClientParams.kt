package app.ws

import callback.ServicesCoreCallback
import kotlinx.coroutines.CoroutineScope
import holders.ValueHolder

/** What the web-service client is made with. */
class WsClientParams(val serviceScope: CoroutineScope, val servicesCoreCallback: ServicesCoreCallback, val securityToken: ValueHolder)
