package P6;

/** Kotlin's NotImplementedError as the tree names it. */
public class h_2 extends Error {
    public h_2(String message) {
        super(message);
    }
}
