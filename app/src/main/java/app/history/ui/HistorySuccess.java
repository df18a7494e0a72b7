/*
 * Loaded state of the history screen, holding the events to list. Equality, hash and text form all
 * come from that single list, so two states with equal lists compare equal.
 */
package app.history.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySuccess implements HistoryUiState {
    public final List historyEvents;

    public HistorySuccess(ArrayList historyEvents) {
        this.historyEvents = historyEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistorySuccess)) {
            return false;
        }
        HistorySuccess state = (HistorySuccess) other;
        if (!Intrinsics.areEqual(this.historyEvents, state.historyEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list: equals accepts null through areEqual, but this line would throw
        // on null.
        return this.historyEvents.hashCode();
    }

    @Override
    public final String toString() {
        return "HistorySuccess(historyEvents=" + this.historyEvents + ")";
    }
}
