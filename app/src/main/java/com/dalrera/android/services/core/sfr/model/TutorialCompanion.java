package com.dalrera.android.services.core.sfr.model;

/**
 * Companion of {@link com.dalrera.android.services.core.sfr.model.Tutorial}; it has no members.
 */
public final class TutorialCompanion {
}
