package modifiers;

import app.task.TaggedLambda;
import layoutnodes.ModifierNode;

/**
 * Compose foundation's TextAnnotatedStringNode: {@code textSubstitution} is its text
 * substitution, cleared by {@link TaggedLambda} kind 0.
 */
public class TextAnnotatedStringNode extends ModifierNode {
    /**
     * Public and mutable so code outside the node can clear it.
     */
    public Object textSubstitution;
}
