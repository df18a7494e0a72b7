package s0;

import U.j;

/**
 * The tree's name for Compose's DelegatingNode: {@code y} is the first node it delegates to.
 */
public class l_2 extends j {
    public j y;
}
