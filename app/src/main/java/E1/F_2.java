package E1;

/** Navigation's NavHostController as the tree names it. */
public class F_2 {
}
