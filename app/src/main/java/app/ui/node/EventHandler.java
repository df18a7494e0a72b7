package app.ui.node;

import h2.e_2;

import layoutnodes.DelegatableNode;

public interface EventHandler extends DelegatableNode {

	/**
	 * By default no key is provided, so visitSubtreeIf passes through the handler.
	 */
	default e_2 getEmptyHandler() {return UnhandledHandler.instance;}
}
