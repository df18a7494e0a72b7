package d7;

/**
 * Another name the tree gives Kotlin's Intrinsics, with the short member names of {@link i_2}.
 */
public class Intrinsics extends i_2 {
}
