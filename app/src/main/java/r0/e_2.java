package r0;

/** Compose ui's ModifierLocal key as the tree names it. */
public class e_2 {
}
