package app.history.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.util.ServiceUtils;

import com.sfr.androidtv.toolbox.R;

import dimens.Spacing;

import events.HistoryEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import material.Surfaces;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import res.StringResources;

import runtime.Composer;
import runtime.RestartScope;

import text.TextStyle;

import ui.EmptyModifier;
import ui.Modifiers;

/**
 * The history screen: the screen for a view model ({@code show}), its content for a state, the
 * list of requests, one row of it, a fixed-width text and the placeholder of the initial state.
 */
public final class HistoryScreen {
    /** The list's item action: a history row does nothing more when chosen. */
    private static final Function1 NO_ACTION = event -> kotlin.Unit.INSTANCE;

    /** The width of a row's time cell, in dp. */
    public static final float TIME_WIDTH = 200f;

    private HistoryScreen() {
    }

    /**
     * A null modifier means none was given, so it becomes the empty modifier.
     */
    private static Modifier orEmpty(Modifier modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    /**
     * The history screen: collects the view model's history as state, reports the screen's opening
     * once, and draws the surface with the title and the content for the state.
     */
    public static void show(HistoryViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-1838522516);
        // Bits 1 and 2 hold the view model's state: 4 if changed, 2 if not. They are computed here
        // unless the caller set them.
        int dirty = (changed & 6) == 0 ? (composer.changed(viewModel) ? 4 : 2) | changed : changed;
        // The body is skipped only when the view model is unchanged and the composer can skip.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default coroutine context (bit 0).
            State uiState = SnapshotStateKt.collectAsState(viewModel.historyFlow, null, composer.real, 0, 1);
            // Keyed on Unit, the load runs once when the screen enters the composition and is not
            // restarted on recomposition.
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, new LoadHistoryCoroutine(viewModel, null), composer.real, 6);
            // The surface's content captures the collected state, so it reads each new history
            // value.
            Surfaces.surface(EmptyModifier.INSTANCE,
                    new ComposableLambdaImpl(1245735062, true, new HistorySurfaceContent(viewModel, uiState)),
                    composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the screen runs again with the same view model and flags.
            scope.block = new SectionLambda(viewModel, changed, 0);
        }
    }

    /** The content for a state: the list of requests once there are some, else the initial state's placeholder. */
    public static void content(HistoryUiState uiState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        composer.startRestartGroup(1587312458);
        int dirty = (changed & 6) == 0 ? (composer.changed(uiState) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (uiState instanceof HistorySuccess && !((HistorySuccess) uiState).historyEvents.isEmpty()) {
            // Only a success with at least one event shows the list. An empty success, or any
            // other state, shows the placeholder.
            composer.startReplaceGroup(-1051862208);
            // Rows get NO_ACTION, so choosing one has no further effect.
            list(((HistorySuccess) uiState).historyEvents, NO_ACTION, EmptyModifier.INSTANCE, composer, 0);
            composer.endGroup(false);
        } else {
            // Each branch has its own replace group, so switching between the list and the
            // placeholder replaces the content instead of reusing it.
            composer.startReplaceGroup(-1051858311);
            emptyState(EmptyModifier.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(uiState, changed, 1);
        }
    }

    /** The history list: a lazy column with one row per event, keyed by the event's id. */
    public static void list(List events, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(events, "events");
        composer.startRestartGroup(-1403518342);
        // LazyListBuilder fills the intervals from events, and the intervals are then handed to
        // the lazy list's scope.
        Function1 content = scope -> {
            lazylist.LazyListIntervalContent intervals = new lazylist.LazyListIntervalContent();
            new LazyListBuilder(0, events, onClick).invoke(intervals);
            intervals.flush((LazyListScope) scope);
            return kotlin.Unit.INSTANCE;
        };
        // Defaults: every parameter but the modifier and the content (bits 1 to 7).
        LazyDslKt.LazyColumn(orEmpty(modifier), null, null, false, null, null, null, false, content, composer.real, 0, 0xfe);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentLambda(events, onClick, modifier, changed, 2);
        }
    }

    /** One row of the history: when the request was received, then its event details; choosing it calls onClick. */
    public static void row(HistoryEvent event, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        composer.startRestartGroup(1180937914);
        // As in show, the row is skipped only when the event is unchanged.
        int dirty = (changed & 6) == 0 ? (composer.changed(event) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The whole width is clickable. Only the bottom is padded, by twice the medium
            // spacing.
            Modifier row = Modifiers.padding(
                    Modifiers.clickable(Modifiers.fillMaxWidth(orEmpty(modifier)), () -> {
                        onClick.invoke(event);
                        return kotlin.Unit.INSTANCE;
                    }), 0f, 0f, 0f, Spacing.medium * 2, 7);
            // The id is read as epoch milliseconds in the default time zone, so 0 gives
            // "1970-01-01 00:00:00" in UTC. Locale.ROOT keeps ASCII digits in any device language.
            String received = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(event.id));
            Function3 content = (column, rowComposer, rowChanged) -> {
                Composer c = (Composer) rowComposer;
                TextStyle titleStyle = ((Typography) c.consume(TypographyLocals.typography)).titleStyle;
                // Defaults mask 2 drops the modifier, so the time cell is exactly TIME_WIDTH, 200
                // dp, wide.
                fixedWidthText(received, null, TIME_WIDTH, titleStyle, c, 0, 2);
                ServiceUtils.EventDetails(event, EmptyModifier.INSTANCE, c, 0);
                return kotlin.Unit.INSTANCE;
            };
            // Defaults: arrangement and alignment (bits 1 and 2).
            ColumnKt.Column(row, null, null, (Function3) ComposableLambdas.create(-1763405710, content, composer), composer.real, 0,
                    6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentLambda(event, onClick, modifier, changed, 3);
        }
    }

    /** A text of a fixed width (dp) in the given style; bit 1 of defaults leaves the modifier out. */
    public static void fixedWidthText(String text, Modifier modifier, float width, TextStyle style, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-574398126);
        // When bit 1 of defaults is set, the given modifier is ignored even if it is non-null.
        Modifier used = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : orEmpty(modifier);
        // Mask 65532 passes the text and the width modifier. The color and the other parameters
        // take their defaults.
        Texts.text(text, Modifiers.width(used, width), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65532);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistoryRowContent(text, modifier, width, style, changed, defaults);
        }
    }

    /** The initial state's placeholder: no request shown yet. */
    public static void emptyState(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2104563262);
        // The body is skipped whenever bit 0 of changed is clear and the composer can skip.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = ((Typography) composer.consume(TypographyLocals.typography)).labelStyle;
            // The text comes from R.string.history_empty, in the label style.
            Texts.text(StringResources.stringResource(R.string.history_empty, composer), orEmpty(modifier), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(modifier, changed, 2);
        }
    }
}
