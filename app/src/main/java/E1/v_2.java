package E1;

/** Navigation's NavDeepLink as the tree names it, for one URI pattern. */
public class v_2 {
    public final String uriPattern;

    public v_2(String uriPattern) {
        this.uriPattern = uriPattern;
    }
}
