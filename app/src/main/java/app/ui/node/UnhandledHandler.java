package app.ui.node;

import h2.e_2;

/**
 * Shared handler that matches no key; asking it for a value always throws.
 */
public final class UnhandledHandler extends e_2 {

	public static final UnhandledHandler instance = new UnhandledHandler();

	@Override
	public boolean i(NodeFilter nodeFilter) {
		return false;
	}

	@Override
	public Object p() {
		throw new IllegalStateException("".toString());
	}
}
