package b0;

/** A Compose graphics internal as the tree names it (only its type is used). */
public class F_2 {
}
