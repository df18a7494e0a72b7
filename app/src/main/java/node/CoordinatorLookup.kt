package node

import app.scroll.ViewHost
import layout.LayoutCoordinates

/** Compose's requireLayoutCoordinates for a bring-into-view owner. */
object CoordinatorLookup {
    fun requireCoordinator(owner: ViewHost): LayoutCoordinates {
        check(owner.isAttached) { "Cannot get LayoutCoordinates, owner is not attached." }
        return owner.coordinates
    }
}
