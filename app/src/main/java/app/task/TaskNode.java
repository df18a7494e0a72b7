package app.task;

import layoutnodes.ModifierNode;

/**
 * Compose foundation's TextAnnotatedStringNode as the tree names it: {@code pending} is its text
 * substitution, cleared by {@link TaggedLambda} kind 0.
 */
public class TaskNode extends ModifierNode {
    public Object pending;
}
