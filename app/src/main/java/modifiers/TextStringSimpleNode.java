package modifiers;

import app.task.TaggedLambda;
import layoutnodes.ModifierNode;

/**
 * Compose foundation's TextStringSimpleNode: {@code textSubstitution} is its text substitution,
 * cleared by {@link TaggedLambda} kind 1.
 */
public class TextStringSimpleNode extends ModifierNode {
    public Object textSubstitution;
}
