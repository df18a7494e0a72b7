package app.ui.node;

import h2.e_2;

import s0.k_2;

public interface EventHandler extends k_2 {

	/**
	 * By default no key is provided, so visitSubtreeIf passes through the handler.
	 */
	default e_2 getEmptyHandler() {return UnhandledHandler.instance;}
}
