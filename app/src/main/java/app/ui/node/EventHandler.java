/*
 * Delegatable node that can provide keyed values; by default it provides none.
 */
package app.ui.node;

import modifiers.ModifierLocalMap;

import layoutnodes.DelegatableNode;

public interface EventHandler extends DelegatableNode {

	default ModifierLocalMap getProvidedValues() {return UnhandledHandler.instance;}
}
