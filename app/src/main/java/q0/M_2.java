package q0;

import androidx.compose.ui.layout.Placeable;

/** ui's Placeable.PlacementScope as the tree names it: {@code f}/{@code d} place, {@code g} placeRelative at 0, 0. */
public final class M_2 {
    public final Placeable.PlacementScope real;

    public M_2(Placeable.PlacementScope real) {
        this.real = real;
    }

    public static void f(M_2 scope, N_2 placeable, int x, int y) {
        scope.real.place(placeable.real, x, y, 0f);
    }

    public static void d(M_2 scope, N_2 placeable, int x, int y) {
        scope.real.placeRelative(placeable.real, x, y, 0f);
    }

    public static void g(M_2 scope, N_2 placeable) {
        scope.real.placeRelative(placeable.real, 0, 0, 0f);
    }
}
