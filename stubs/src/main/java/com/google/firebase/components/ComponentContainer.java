package com.google.firebase.components;

/**
 * Stands in for Firebase's component container (Firebase's component runtime is not served here):
 * what a component factory is handed. It holds nothing; no component is looked up in it.
 */
public interface ComponentContainer {
}
