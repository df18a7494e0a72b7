package I;

/** A Compose runtime internal as the tree names it (only its type is used). */
public class b0_2 {
}
