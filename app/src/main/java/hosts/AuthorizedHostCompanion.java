package hosts;

/**
 * The (empty) companion of the authorized-host providers.
 */
public final class AuthorizedHostCompanion {
}
