/*
 * One Function1 whose behaviour is picked by kind. Kind 0 yields an event's id as a key, 1
 * registers the Welcome and History routes, 2 to 4 check, trim and filter strings, 5 builds the
 * history Room database, and 6 extracts a dispatcher from a context element. Any other kind
 * returns the argument unchanged.
 */
package app.history.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.navigation.NavGraphBuilder;

import events.HistoryEvent;

import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryNavigationMapper implements Function1 {
    public final int kind;

    public HistoryNavigationMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                HistoryEvent event = (HistoryEvent) p1;
                Intrinsics.checkNotNullParameter(event, "it");
                return event.id;
            case 1:
                NavGraphBuilder graph = (NavGraphBuilder) p1;
                Intrinsics.checkNotNullParameter(graph, "$this$NavHost");
                // Welcome is registered first and History second, each mapped to its destination
                // content.
                navigation.NavGraphBuilders.composable(graph, "Welcome", HistoryDestinations.WELCOME);
                navigation.NavGraphBuilders.composable(graph, "History", HistoryDestinations.HISTORY);
                return Unit.INSTANCE;
            case 2:
                String text = (String) p1;
                Intrinsics.checkNotNull(text);
                return text;
            case 3:
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "it");
                // "  a b  " becomes "a b"; inner spaces are kept.
                return StringsKt.trim(str).toString();
            case 4:
                String str2 = (String) p1;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Keeps non-empty strings that do not start with "#": "" and "#x" give false,
                // while "x#" gives true.
                return ((CharSequence) str2).length() > 0 && !str2.startsWith("#");
            case 5:
                Context context = (Context) p1;
                Intrinsics.checkNotNullParameter(context, "it");
                // Each call builds a new database instance for the given context.
                return androidx.room.Room.databaseBuilder(context, HistoryDatabase.class, "history_db").build();
            case 6:
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Returns the element only when it is a CoroutineDispatcher, otherwise null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            default:
                return p1;
        }
    }
}
