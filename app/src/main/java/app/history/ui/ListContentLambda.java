/*
 * Restart lambdas for several composables, with kind choosing the target. Kind 0 draws a key/value
 * row, 1 a labeled text with an icon, 2 the history list, 3 a single history row, and any other
 * kind applies the app theme around content. value, extra and slot hold that target's arguments,
 * and each call reruns the target with the stored change flags.
 */
package app.history.ui;

import graphics.IconImage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.util.ServiceUtils;

import events.HistoryEvent;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object extra;
    public final Object slot;
    public final int changed;

    /**
     * kind comes last here, unlike the field order. value, extra and slot must have the types the
     * chosen kind casts them to, or invoke throws ClassCastException.
     */
    public ListContentLambda(Object value, Object extra, Object slot, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) p1;
                ((Number) p2).intValue();
                // The second argument is unused; as in every branch, the stored flags get their
                // lowest bit set before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.extra;
                Modifier modifier = (Modifier) this.slot;
                // value and extra are passed as KeyValueRow's two strings, in that order.
                ServiceUtils.KeyValueRow((String) this.value, str, modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconImage icon = (IconImage) this.extra;
                Modifier modifier2 = (Modifier) this.slot;
                // value is the text and extra the icon for LabeledText.
                ServiceUtils.LabeledText((String) this.value, icon, modifier2, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.extra;
                Modifier modifier3 = (Modifier) this.slot;
                // value holds the events to list, and extra is the callback passed to the list.
                HistoryScreen.list((List) this.value, callback, modifier3, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                runtime.Composer composer4 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 callback2 = (Function1) this.extra;
                Modifier modifier4 = (Modifier) this.slot;
                // Draws one event; HistoryItemContent makes the same call for each index.
                HistoryScreen.row((HistoryEvent) this.value, callback2, modifier4, composer4, flags4);
                return Unit.INSTANCE;
            default:
                // Only this branch uses slot as content and checks it for null before the cast to
                // lambdas.ComposableLambdaImpl.
                Function2 content = (Function2) this.slot;
                Intrinsics.checkNotNullParameter(content, "$content");
                runtime.Composer composer5 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                material.Typography argument = (material.Typography) this.extra;
                lambdas.ComposableLambdaImpl composable = (lambdas.ComposableLambdaImpl) content;
                // value supplies the color scheme and extra the typography for the themed content.
                material.AppTheme.provide((material.ColorScheme) this.value, argument, composable, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
