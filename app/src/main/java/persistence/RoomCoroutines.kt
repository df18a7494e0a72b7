package persistence

import semantics.SemanticsKey
import semantics.SemanticsNodeData

/** Compose's SemanticsConfiguration.getOrNull. */
object RoomCoroutines {
    @JvmStatic
    fun getOrNull(config: SemanticsNodeData.Config, key: SemanticsKey): Any? = config.props[key]
}
