package layout;

import androidx.compose.ui.layout.Placeable;

/** Places a measured child with a Compose {@link Placeable.PlacementScope}, at the z-index 0. */
public final class PlacementScopes {
    private PlacementScopes() {
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        // place does not mirror x in a right-to-left layout, while placeRelative does.
        scope.place(placeable, x, y, 0f);
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        // x is mirrored against the parent's width in a right-to-left layout.
        scope.placeRelative(placeable, x, y, 0f);
    }

    /** Places the child at 0, 0, mirrored in a right-to-left layout. */
    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable) {
        scope.placeRelative(placeable, 0, 0, 0f);
    }
}
