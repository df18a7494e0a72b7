package app.history.ui;

/** The history screen's state before the first query result. */
public final class InitialHistoryState implements HistoryUiState {
    /**
     * The only instance; the constructor is private, so identity comparison is enough.
     */
    public static final InitialHistoryState INSTANCE = new InitialHistoryState();

    private InitialHistoryState() {
    }

    @Override
    public String toString() {
        return "InitialHistoryState";
    }
}
