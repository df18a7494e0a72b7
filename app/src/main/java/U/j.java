package U;

import s0.B_2;
import s0.k_2;

/**
 * The tree's name for Compose's Modifier.Node: {@code a_3} is the node itself, {@code w} whether
 * it is attached, {@code f} the child in the chain, {@code c_3} its kind set, {@code d} the kind
 * set of it and every child, and {@code e} the layout node that owns the chain.
 */
public class j implements k_2 {
    public j a_3 = this;
    public boolean w;
    public j f;
    public int c_3;
    public int d;
    public B_2 e;
}
