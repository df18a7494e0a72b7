package y;

/**
 * The tree's name for Compose foundation's BringIntoViewParent, the value the key q0.h_2.a
 * provides.
 */
public interface l_2 {
}
