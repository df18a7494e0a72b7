package app.measurement;

/** Where a consent setting came from, each with the one-character code it is stored under. */
public enum ConsentStatus {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9');

    /**
     * Codes run '0' to '9' in declaration order, so each code equals '0' plus the ordinal.
     */
    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
