package R6;

/**
 * The base of the alert views (app/ui/alert), a library class the tree does not otherwise name:
 * they add nothing to it, and it holds nothing the tree uses.
 */
public class f_2 {
}
