package runtime;

/** Kotlin's intrinsics under another name the tree uses; the short members come from {@link d7.i_2}. */
public class Intrinsics extends d7.i_2 {
}
