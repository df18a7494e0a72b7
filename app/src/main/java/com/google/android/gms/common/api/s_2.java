package com.google.android.gms.common.api;

/**
 * Result under the name the tree uses.
 */
public interface s_2 extends Result {
}
