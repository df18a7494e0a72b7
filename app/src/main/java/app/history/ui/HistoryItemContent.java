/*
 * Draws the lazy-list row at a given index. It folds whether the item scope and the index changed
 * into the change flags and skips when nothing changed and the composer allows it. Otherwise it
 * renders the event at that index through HistoryScreen.row with the shared callback.
 */
package app.history.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import events.HistoryEvent;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemContent extends Lambda implements Function4 {
    public final List events;
    public final Function1 callback;

    public HistoryItemContent(List events, Function1 callback) {
        super(4);
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Scope and index bits are computed only when the caller left them unset. Example: changed
        // = 128 with an unchanged scope (2) and an unchanged index (16) gives 146, which matches
        // the skip test below.
        int flags = (changed & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within events, or get throws.
            HistoryEvent event = (HistoryEvent) this.events.get(index);
            composer.startReplaceGroup(-1523826142);
            HistoryScreen.row(event, this.callback, null, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
