@file:JvmName("SemanticsConfigurationKt")

package semantics

/** Compose's SemanticsConfiguration.getOrNull: the value of a semantics property, or null. */
fun getOrNull(config: SemanticsNodeData.Config, key: SemanticsKey): Any? = config.props[key]
