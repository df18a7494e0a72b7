package app.task;

import layoutnodes.ModifierNode;

/**
 * Compose foundation's TextStringSimpleNode as the tree names it: {@code pending} is its text
 * substitution, cleared by {@link TaggedLambda} kind 1.
 */
public class TaskRecord extends ModifierNode {
    public Object pending;
}
