package R2;

/**
 * Companion of {@link com.dalrera.android.services.core.sfr.model.Tutorial}; it has no members.
 */
public final class TutorialCompanion {
}
