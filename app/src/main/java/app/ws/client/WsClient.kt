package app.ws.client

import callback.ServicesCoreCallback
import kotlinx.coroutines.CoroutineScope
import holders.ValueHolder

/** The web-service client: its scope, the host callback and the security token. */
class WsClient(val serviceScope: CoroutineScope, val servicesCoreCallback: ServicesCoreCallback, val securityToken: ValueHolder)
