package s0;

import U.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree's name for Compose's LayoutNode: its child layout nodes and the head of its modifier
 * node chain.
 */
public class B_2 {
    public final List<B_2> children = new ArrayList<>();
    public j head;
}
