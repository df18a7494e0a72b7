package traversal

import app.scroll.ViewHost

/** Compose's findNearestAncestor(key): the closest attached ancestor with the same traverse key. */
object AncestorLookup {
    /**
     * The cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> findNearestAncestor(node: ViewHost, key: Any): T? {
        var ancestor = node.parent
        while (ancestor != null) {
            // A detached ancestor does not stop the walk; it only goes on upward.
            if (ancestor.isAttached && ancestor.traverseKey == key) return ancestor as T
            ancestor = ancestor.parent
        }
        // Reaching the root with no match gives null.
        return null
    }
}
