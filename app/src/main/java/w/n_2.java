package w;

import java.util.Objects;

/** Compose foundation-layout's BoxScope as the tree names it: the runtime's scope is {@code real}. */
public final class n_2 {
    public final Object real;

    public n_2(Object real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && Objects.equals(real, ((n_2) other).real);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(real);
    }
}
