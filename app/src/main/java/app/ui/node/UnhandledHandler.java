/*
 * Shared empty value map: contains always returns false and get always throws
 * IllegalStateException, so callers must check contains first.
 */
package app.ui.node;

import modifiers.ModifierLocal;
import modifiers.ModifierLocalMap;

public final class UnhandledHandler extends ModifierLocalMap {

	public static final UnhandledHandler instance = new UnhandledHandler();

	@Override
	public boolean contains(ModifierLocal key) {
		return false;
	}

	@Override
	public Object get() {
		throw new IllegalStateException("".toString());
	}
}
