package app.ui.node;

import h2.e_2;

import q0.h_2;

import y.l_2;

/**
 * Holds the value provided for a single key.
 */
public final class ValueHandler extends e_2 {

	public l_2 value;

	/**
	 * Matches only the key h_2.a; a null value throws NullPointerException first.
	 */
	@Override
	public boolean i(NodeFilter nodeFilter) {
		value.getClass();
		return nodeFilter == h_2.a;
	}

	@Override
	public Object p() {
		NodeFilter key = h_2.a;
		value.getClass();
		return value;
	}
}
