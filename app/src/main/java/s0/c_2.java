package s0;

import U.j;

/**
 * The tree's name for Compose's BackwardsCompatNode, the node wrapping a pre-node modifier.
 */
public class c_2 extends j {
}
