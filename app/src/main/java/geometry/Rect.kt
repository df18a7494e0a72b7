package geometry

/** The tree's name for Compose's geometry Rect. */
typealias Rect = androidx.compose.ui.geometry.Rect
