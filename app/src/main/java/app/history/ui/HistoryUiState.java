package app.history.ui;

/** What the history screen shows: {@link InitialHistoryState} until the first query result, then {@link HistorySuccess}. */
public interface HistoryUiState {
}
