/*
 * Per-list helper lambdas chosen by kind, each working on the same items list in order. Kind 0
 * reads one item and returns null, and 2 calls each stored function with the argument. Kinds 1, 3
 * and the default place each Placeable in a placement scope. An empty list makes every looping
 * kind do nothing.
 */
package app.history.ui;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import layout.PlacementScopes;

public final class ListItemsAction extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ListItemsAction(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                int index = ((Number) p1).intValue();
                // The item is discarded, but get still throws for an index outside the list.
                this.items.get(index);
                return null;
            case 1:
                PlacementScope placementScope = (PlacementScope) p1;
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Every child is placed at offset 0, 0.
                    PlacementScopes.place(placementScope, (Placeable) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((Function1) list2.get(i2)).invoke(p1);
                }
                return Unit.INSTANCE;
            case 3:
                PlacementScope placementScope2 = (PlacementScope) p1;
                List list3 = this.items;
                int size3 = list3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    // Calls placeRelative without explicit offsets, unlike the default branch,
                    // which passes 0, 0.
                    PlacementScopes.placeRelative(placementScope2, (Placeable) list3.get(i3));
                }
                return Unit.INSTANCE;
            default:
                PlacementScope placementScope3 = (PlacementScope) p1;
                List list4 = this.items;
                int size4 = list4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    PlacementScopes.placeRelative(placementScope3, (Placeable) list4.get(i4), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }

}
