package runtime;

/** The composer's node applier ({@link androidx.compose.runtime.Applier}). */
public final class Applier {
    public final androidx.compose.runtime.Applier real;

    public Applier(androidx.compose.runtime.Applier real) {
        this.real = real;
    }
}
