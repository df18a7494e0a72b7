package I;

/** Compose runtime's ComposerImpl as the tree names it. */
public class r_2 extends runtime.Composer {
    public r_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
