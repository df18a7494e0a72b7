/*
 * Lays out the history surface as a padded column: first a full-width row holding the screen
 * title, then the content for the current ui state. Each node goes through the same steps: start
 * or reuse the node, then set the measure policy, composition locals, key hash and materialized
 * modifier. Its group closes with endGroup(true) once its children are done. The row must close
 * before the state content is drawn, so that the content lands in the column and not in the row.
 */
package app.history.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import material.Texts;
import material.Typography;
import material.TypographyLocals;

import layout.RowPolicies;
import layout.RowPolicy;

public final class HistorySurfaceContent implements Function3 {
    public final State uiState;

    public HistorySurfaceContent(HistoryViewModel historyViewModel, State state) {
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope scope = (BoxScope) p1;
        runtime.Composer composer = (runtime.Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Surface");
        // Skips only when the flags and the composer allow it: changed = 16 can skip, while 0 or
        // 17 always draws.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            dimens.HistoryDimens theme = dimens.HistoryDimens.INSTANCE;
            theme.spacing.getClass();
            float outerPadding = dimens.HistoryDimens.screenHorizontalPadding;
            theme.spacing.getClass();
            // The horizontal and vertical screen paddings apply to the whole column, title and
            // content alike.
            Modifier paddedModifier = ui.Modifiers.padding(modifier, outerPadding, dimens.HistoryDimens.screenVerticalPadding);
            Arrangement.Vertical arrangement = layout.Arrangements.top;
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(composer);
            int compositeKey = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            node.UiNode.Companion.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.constructor;
            // Nodes can be emitted only when the composer's applier is an Applier; both node
            // blocks below check this.
            boolean hasApplier = composer.applier instanceof Applier;
            // Outer column node
            if (!hasApplier) {
                runtime.Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeSetters.setMeasurePolicy;
            runtime.Updater.set(composer, setPolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.setLocalMap;
            runtime.Updater.set(composer, setLocals, locals);
            node.NodeSetter setCompositeKey = node.NodeSetters.setKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value.
            // A remembered 42 with a current 42 skips the write, while a current 43 rewrites it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composition.CompositionSupport.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            node.NodeSetter setModifier = node.NodeSetters.setModifier;
            runtime.Updater.set(composer, setModifier, materialized);
            layout.HorizontalArrangement rowArrangement = layout.Arrangements.spaceBetween;
            ui.VerticalAlignment alignment = ui.Alignments.centerVertically;
            theme.smallSpacing();
            float bottomPadding = dimens.Spacing.small;
            // The row fills the width and has the small spacing as its only non-zero padding; its
            // children are arranged spaceBetween and centered vertically.
            Modifier rowModifier = ui.Modifiers.padding(ui.Modifiers.fillMaxWidth(modifier), 0.0f, 0.0f,
                    0.0f, bottomPadding, 7);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, alignment, composer, 54);
            int rowCompositeKey = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
            // Title row node
            if (!hasApplier) {
                runtime.Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setPolicy, rowPolicy);
            runtime.Updater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKey)) {
                composition.CompositionSupport.updateKeyHash(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
            }
            runtime.Updater.set(composer, setModifier, rowMaterialized);
            // The title comes from a string resource and uses the typography's title style.
            Texts.text(res.StringResources.stringResource(2131689662, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyLocals.typography)).titleStyle, composer, 0, 0, 65534);
            composer.startReplaceGroup(-2020750970);
            composer.endGroup(false);
            // Closes the title row node, so that later children go into the column.
            composer.endGroup(true);
            // Reading uiState here means a new state value recomposes this surface and redraws the
            // content under the title.
            HistoryScreen.content((HistoryUiState) this.uiState.getValue(), composer, 0);
            // Closes the outer column node.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
