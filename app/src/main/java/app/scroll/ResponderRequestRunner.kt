package app.scroll

import androidx.compose.ui.geometry.Rect
import node.CoordinatorLookup
import traversal.AncestorLookup

/**
 * Finds the nearest [BringIntoViewParent] and delegates the request.
 *
 * Walks the ancestor chain to find a custom responder, falls back to
 * [AndroidBringIntoViewParent].
 */
internal class ResponderRequestRunner(
    private val owner: ViewHost,
    private val action: () -> Rect?,
) {
    suspend fun run() {
        // A detached owner does nothing.
        if (!owner.isAttached) return
        // With the owner attached but its node detached, responder is null and the call returns
        // before any coordinator lookup.
        val responder = if (!owner.node.isAttached) {
            null
        } else {
            // A custom ancestor responder takes precedence over the default one.
            AncestorLookup.findNearestAncestor<BringIntoViewParent?>(
                owner,
                ViewHost.responderKey,
            ) ?: AndroidBringIntoViewParent(owner)
        } ?: return
        // Reached only once a responder exists, after both attach checks.
        val coordinator = CoordinatorLookup.requireCoordinator(owner)
        responder.bringIntoView(coordinator, action)
    }
}
