package passphrase;

/**
 * Where a database's built-in password comes from.
 */
public enum PassphraseSource {
    /** The encoded password that the code carries. */
    BUILT_IN
}
