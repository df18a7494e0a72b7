package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier class of the app that hands every call on to the library's modifier it wraps. */
public class ModifierValue implements Modifier {
    public final Modifier real;

    public ModifierValue(Modifier real) {
        this.real = real;
    }

    /**
     * Folding and the any and all checks see the wrapped chain's elements, never this wrapper
     * itself.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    /**
     * Equal only to another ModifierValue wrapping an equal modifier. A bare library modifier is
     * never equal to it, not even the one it wraps.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierValue && ((ModifierValue) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
