package x;

import java.util.Objects;

/** Compose foundation's LazyItemScope as the tree names it: the runtime's scope is {@code real}. */
public final class c_2 {
    public final Object real;

    public c_2(Object real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Objects.equals(real, ((c_2) other).real);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(real);
    }
}
