package app.ui.node;

import modifiers.ModifierLocalMap;

import modifiers.ModifierLocal;

import app.scroll.BringIntoViewParent;

/**
 * Holds the value provided for a single key.
 */
public final class ValueHandler extends ModifierLocalMap {

	/**
	 * Must be set before contains or get is called, because both dereference it first.
	 */
	public BringIntoViewParent value;

	/**
	 * Matches only the key BringIntoViewParent.key; a null value throws NullPointerException first.
	 */
	@Override
	public boolean contains(ModifierLocal key) {
		value.getClass();
		return key == BringIntoViewParent.key;
	}

	@Override
	public Object get() {
		value.getClass();
		return value;
	}
}
