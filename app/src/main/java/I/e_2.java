package I;

/** Compose runtime's Applier as the tree names it. */
public final class e_2 {
    public final androidx.compose.runtime.Applier real;

    public e_2(androidx.compose.runtime.Applier real) {
        this.real = real;
    }
}
