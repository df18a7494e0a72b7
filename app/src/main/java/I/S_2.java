package I;

import java.util.Objects;

/** Compose runtime's JoinedKey as the tree names it: two keys that compare as one. */
public final class S_2 {
    public final Object a;
    public final Object b;

    public S_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 && Objects.equals(a, ((S_2) other).a) && Objects.equals(b, ((S_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
