package app.account;

/** A signed-in account as a screen shows it: its display name. */
public final class AccountInfo {
    public final String displayName;

    /**
     * displayName is stored as given; a null is not rejected here.
     */
    public AccountInfo(String displayName) {
        this.displayName = displayName;
    }
}
