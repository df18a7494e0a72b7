package w;

import java.util.Objects;

/** Compose foundation-layout's FlowRowScope as the tree names it: the runtime's scope is {@code real}. */
public final class E {
    public final Object real;

    public E(Object real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof E && Objects.equals(real, ((E) other).real);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(real);
    }
}
