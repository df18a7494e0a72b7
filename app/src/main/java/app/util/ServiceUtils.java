/*
 * Static helpers gathered in one abstract class with no instance state: composable UI functions, a
 * weighted row and column measuring routine and other layout arithmetic, Room and SQLite helpers,
 * and small platform, tracing, parcel and HTTP utilities. Each composable follows one pattern. It
 * opens a restart group and merges the caller's changed bits with the composer's own comparison of
 * each argument. It skips the body when every tracked argument is unchanged, and otherwise emits
 * layout nodes with matched start and end calls. Finally it registers a restart lambda that
 * carries the original arguments. EventDetails builds its screen from LabeledText, KeyValueRow and
 * SectionTitle. The only mutable shared state is the pair of static tracing fields, which
 * isTracingEnabled fills and reads.
 */
package app.util;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import modifiers.BorderModifierNodeElement;
import modifiers.TextAnnotatedStringElement;
import modifiers.TextStringSimpleElement;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import roomsupport.TransactionElement;
import androidx.room.RoomDatabase;
import roomsupport.TransactionRunnable;
import roomsupport.TransactionBlock;

import app.alerting.AlertingManager;
import app.concurrent.ListenableFuture;
import app.history.ui.FlowRowLabel;
import app.history.ui.ListContentLambda;
import app.history.ui.ScreenContentLambda;

import coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;

import basictext.TextMeasurePolicy;
import basictext.TextRestart;

import builders.ListBuilder;
import builders.ListBuilderIterator;

import bundle.BundleApi;

import okio.ByteString;

import callbacks.ContentRestart;

import runtime.MutableVector;

import com.dalrera.android.services.core.database.SunDatabase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import compat.PlatformVersion;

import composition.CompositionSupport;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import dimens.HistoryDimens;
import dimens.Spacing;

import events.EventStatus;
import events.HistoryEvent;
import events.StepStatus;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import font.FontResolver;
import font.FontWeight;
import font.ResourceFont;
import font.VariationSettings;

import geometry.Offsets;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.geometry.Rect;
import geometry.Sizes;

import graphics.IconImage;


import kotlin.io.CloseableKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import kotlin.reflect.KClass;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.AxisMeasurePolicy;
import layout.BoxPolicy;
import layout.CenteredArrangement;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FlowLayouts;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightData;

import layoutdata.LayoutData;

import lazylist.IntervalEntry;

import material.ColorLocals;
import material.ColorScheme;
import material.Icons;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import measure.AlignmentLine;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

import node.LayoutPlaceable;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import paint.SolidBrush;

import platform.PlatformLocals;

import kotlin.ranges.RangesKt;

import reflect.SuppressedReflection;

import res.StringResources;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.RestartScope;
import runtime.Updater;

import scope.ViewModelScopeFactory;

import selection.SelectionLocals;

import shapes.CornerShape;
import shapes.CornerShapes;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import strings.Strings;

import text.AnnotatedText;
import text.TextStyle;

import time.TimeValue;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import androidx.lifecycle.ViewModelProvider;

public abstract class ServiceUtils {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection in isTracingEnabled before the first
     * reflective isTagEnabled call and passed to every later one.
     */
    public static long traceTagApp;
    /**
     * Reflected Trace.isTagEnabled(long); once isTracingEnabled has stored it here, that method
     * skips Trace.isEnabled and goes straight to the reflective call.
     */
    public static Method isTagEnabledMethod;

    /**
     * Runs the query through Room with no cancellation signal. Only db is null-checked here, and
     * the returned cursor belongs to the caller, who must close it.
     */
    public static final Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.query(query, null);
    }

    /**
     * Maps the int-backed hyphens value to its display name: 1 gives "Hyphens.None", 2 gives
     * "Hyphens.Auto", Integer.MIN_VALUE gives "Hyphens.Unspecified", and any other value, such as
     * 0 or 3, gives "Invalid". Each check is a plain equality test through isHyphensSet, so the
     * order of the tests does not change the result.
     */
    public static String hyphensToString(int hyphens) {
        return isHyphensSet(hyphens, 1) ? "Hyphens.None"
                : isHyphensSet(hyphens, 2) ? "Hyphens.Auto"
                        : isHyphensSet(hyphens, Integer.MIN_VALUE) ? "Hyphens.Unspecified" : "Invalid";
    }

    /**
     * Resolves a ViewModel of modelClass from the owner's store inside a replaceable group. An
     * explicit factory is used with the given extras. Without one, an owner that supplies defaults
     * contributes its default factory. Any other owner gets the shared fallback factory with empty
     * extras. The store keeps the created instance, so repeated compositions with the same owner
     * and class get the same model back.
     */
    public static final ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, Factory factory, CreationExtras extras,
            Composer composer) {
        // Fixed group key for this call site; the group must be closed by the endGroup before the
        // return, so no early return may be added between them.
        composer.startReplaceableGroup(1673618944);
        // Only extras is null-checked; owner is dereferenced without a check on every branch.
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModelProvider resolver;
        if (factory != null) {
            ViewModelStore store = owner.getViewModelStore();
            Intrinsics.checkNotNullParameter(store, "store");
            resolver = new ViewModelProvider(store, factory, extras);
        } else {
            // Such an owner's default factory is combined with the caller's extras, not with the
            // owner's default creation extras.
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            if (hasDefaults) {
                ViewModelStore store = owner.getViewModelStore();
                Factory defaultFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(defaultFactory, "factory");
                resolver = new ViewModelProvider(store, defaultFactory, extras);
            } else {
                // In this branch hasDefaults is false, so the fallback factory and
                // Empty.INSTANCE are always used here, and the extras argument is not passed
                // on.
                Factory defaultFactory;
                if (hasDefaults) {
                    defaultFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                } else {
                    defaultFactory = ViewModelScopeFactory.factory;
                }
                CreationExtras defaultExtras;
                if (hasDefaults) {
                    defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    defaultExtras = Empty.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(defaultFactory, "factory");
                Intrinsics.checkNotNullParameter(defaultExtras, "extras");
                resolver = new ViewModelProvider(owner.getViewModelStore(), defaultFactory, defaultExtras);
            }
        }
        ViewModel model = resolver.get(modelClass);
        composer.endGroup(false);
        return model;
    }

    /**
     * Runs block inside a database transaction and returns either the result or the coroutine
     * suspension marker. If the caller already carries a transaction dispatcher, the block runs
     * there through withContext. Otherwise the work is handed to the database's transaction
     * executor as a TransactionRunnable that holds a cancellable continuation of the caller.
     */
    public static final Object withTransaction(SunDatabase database, Function1 block,
            Continuation continuation) {
        ContinuationInterceptor dispatcher = null;
        TransactionBlock transactionBlock = new TransactionBlock(database, block, null);
        // The caller's context is searched for a TransactionElement; when one is present, its
        // transactionDispatcher is taken over.
        TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        if (element != null) {
            dispatcher = element.transactionDispatcher;
        }
        if (dispatcher != null) {
            // Reusing that dispatcher keeps the nested call on it instead of requesting another
            // executor thread.
            return BuildersKt.withContext(dispatcher, transactionBlock, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // Wraps the intercepted caller so the runnable can resume it and so cancellation reaches
        // it; initCancellability runs before the continuation is handed to another thread.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        try {
            database.getTransactionExecutor().execute(new TransactionRunnable(context, cancellable, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            // A rejecting executor would otherwise leave the caller suspended with nothing to
            // resume it. The continuation is cancelled with an IllegalStateException that keeps
            // the rejection as its cause, so the caller sees the failure.
            cancellable.cancel(new IllegalStateException(
                    "Unable to acquire a thread to perform the database transaction.", e));
        }
        // getResult yields the suspension marker when the runnable has not yet resumed the
        // continuation, which suspends the caller. Otherwise it yields the value or exception
        // already delivered.
        Object result = cancellable.getResult();
        return result;
    }

    /**
     * Emits one text layout node for a plain string and validates the line limits. The caller's
     * changed bits are merged with the composer's comparison of each of the eight arguments, and
     * the body is skipped when all of them are unchanged. A TextRestart lambda holding every
     * argument is registered so the function can be re-run on its own.
     */
    public static final void BasicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed) {
        composer.startRestartGroup(-1186827822);
        int dirty;
        // Each parameter owns a three-bit slot, starting at bit 1 for text. When the caller left
        // the slot zero, the composer compares the argument and writes 4 for changed or 2 for
        // unchanged. Later slots repeat this shifted by three bits: 32 or 16 for modifier, 256 or
        // 128 for style, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onTextLayout is compared by instance, and the int and boolean arguments use the
            // primitive comparisons, so no boxing is needed.
            dirty |= composer.changedInstance(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        // The mask 0x2492493 keeps bit 0 and the low "unchanged" bit of nine slots. Equality with
        // 38347922 (0x2492492) means bit 0 is clear and every argument was reported unchanged.
        // OR-ing 0x6000000 always sets the ninth slot's bit, so only the eight real arguments
        // decide. Skipping also needs the composer to allow it.
        if (((((0xc00000 & changed) == 0 ? dirty | (composer.changedInt(minLines) ? 8388608 : 4194304) : dirty)
                | 0x6000000) & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Checked before any node is emitted. Both counts must be at least 1, so minLines 0 or
            // maxLines -1 throws.
            if (minLines <= 0 || maxLines <= 0) {
                String message = "both minLines " + minLines + " and maxLines " + maxLines
                        + " must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // For example, minLines 3 with maxLines 2 throws, while equal values such as 2 and 2
            // pass.
            if (minLines > maxLines) {
                String message = "minLines " + minLines + " must be less than or equal to maxLines "
                        + maxLines;
                throw new IllegalArgumentException(message.toString());
            }
            CompositionSupport.readLocal(composer.consume(SelectionLocals.registrar));
            composer.startReplaceGroup(-1588686502);
            composer.endGroup(false);
            Modifier textModifier;
            // A layout callback needs the annotated-string element, which accepts onTextLayout;
            // without one the string element is used. Each branch sits in its own replace group
            // with a distinct key, so switching between them replaces the slot contents instead of
            // reading the other branch's slots.
            if (onTextLayout != null) {
                composer.startReplaceGroup(-1588564052);
                // Both branches wrap the caller's modifier in the same graphicsLayer call before
                // appending the text element, so the element always follows that layer in the
                // chain.
                Modifier layerModifier = ui.Modifiers.graphicsLayer(modifier, 0.0F, 0.0F, null, false, 131071);
                // The plain string is wrapped as an AnnotatedText, with the other three
                // constructor arguments null, so it fits the annotated element.
                AnnotatedText annotated = new AnnotatedText(text, null, null, null);
                FontResolver fontResolver = (FontResolver) composer.consume(PlatformLocals.fontResolver);
                TextAnnotatedStringElement element = new TextAnnotatedStringElement(annotated, style, fontResolver,
                        onTextLayout, overflow, softWrap, maxLines, minLines);
                textModifier = layerModifier.then(EmptyModifier.INSTANCE).then(element);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1587866335);
                textModifier = ui.Modifiers.graphicsLayer(modifier, 0.0F, 0.0F, null, false, 131071)
                        .then(new TextStringSimpleElement(text, style,
                                (FontResolver) composer.consume(PlatformLocals.fontResolver), overflow, softWrap,
                                maxLines, minLines));
                composer.endGroup(false);
            }
            TextMeasurePolicy measurePolicy = TextMeasurePolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            Modifier materialized = ModifierMaterializer.materialize(composer, textModifier);
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // Nodes are only emitted through an Applier. If invalidApplier returns, throw null
            // raises a NullPointerException, so execution never continues with another applier.
            if (!(composer.applier instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            // Emit the layout node and apply its measure policy, locals and modifier.
            composer.startReusableNode();
            // While inserting, a fresh node is created from the factory. On recomposition the node
            // already at this position is reused, and the setters below update its measure policy,
            // locals and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Updater.set(composer, NodeSetters.setLocalMap, localMap);
            Updater.set(composer, NodeSetters.setModifier, materialized);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written only for a new node or when the remembered hash no
            // longer matches, which avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Closes the node group opened by startReusableNode; true marks it as a node group.
            composer.endGroup(true);
        }
        // A null scope means nothing can invalidate this group; otherwise the lambda re-invokes
        // BasicText with the same arguments and the original changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
                    minLines, changed);
        }
    }

    /**
     * Emits a single childless layout node with the box measure policy, drawing through onDraw
     * behind the caller's modifier. Only modifier and onDraw are tracked. (dirty & 0x13) == 18
     * means bit 0 is clear and both slots hold "unchanged" (2 and 16), in which case the body is
     * skipped.
     */
    public static final void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDraw) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // drawBehind appends the onDraw callback to the caller's modifier chain, and the node
            // stores the materialized result.
            Modifier drawModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
            BoxPolicy boxPolicy = BoxPolicy.DEFAULT;
            int keyHash = composer.compoundKeyHash;
            Modifier materialized = ModifierMaterializer.materialize(composer, drawModifier);
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            Updater.set(composer, NodeSetters.setLocalMap, localMap);
            Updater.set(composer, NodeSetters.setModifier, materialized);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers ContentRestart with the original modifier, changed value and onDraw so the
            // scope can re-run Canvas.
            scope.block = new ContentRestart(modifier, changed, 8, onDraw);
        }
    }

    /**
     * Builds a ResourceFont for resId at the given weight, with a new empty VariationSettings and
     * zero for the two remaining int arguments.
     */
    public static ResourceFont resourceFont(int resId, FontWeight weight) {
        return new ResourceFont(resId, weight, 0, new VariationSettings(), 0);
    }

    /**
     * Builds an outer column containing a row of three equally weighted columns: status, first step and
     * second step. A failure row follows, and only for FAILURE events. Each startReusableNode must
     * be matched by an endGroup(true) in the same nesting order.
     */
    public static final void EventDetails(HistoryEvent event, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        composer.startRestartGroup(2123241352);
        int dirty;
        // Two tracked parameters, event in slot 1 and modifier in slot 2. As in Canvas, the body
        // is skipped only when both are reported unchanged: 2 | 16 = 18 under mask 0x13.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement startArrangement = Arrangements.start;
            ColumnPolicy outerPolicy = ColumnPolicies.columnPolicy(composer);
            int outerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap outerLocals = composer.currentLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // The applier type is tested once and the result reused before each nested node,
            // because every node in this tree goes through the same composer.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                Updater.invalidApplier();
                throw null;
            }
            // Opens the outer column node. It stays open until the last endGroup(true) of the
            // body, so the three-column row and the optional failure row are its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, outerLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                CompositionSupport.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, outerModifier);
            HistoryDimens dimens = HistoryDimens.INSTANCE;
            // getClass() throws if the spacing field is null; its result is discarded.
            dimens.spacing.getClass();
            Spacing spacing = Spacing.INSTANCE;
            SpacedArrangement spacedArrangement = new SpacedArrangement();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            VerticalAlignment top = Alignments.top;
            // The row uses a default SpacedArrangement with top alignment, so the three columns
            // sit side by side aligned at their tops.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(spacedArrangement, top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, empty);
            if (!validApplier) {
                Updater.invalidApplier();
                throw null;
            }
            // Opens the row node that holds the three columns; it is closed by the second of the
            // two consecutive endGroup(true) calls after the second step column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositionSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);

            // Event status column
            Modifier statusColumnModifier = SizeModifiers.weight(empty, 1.0F);
            // Each column gets weight 1 from the modifier built just before, so the three columns
            // split the row's width equally. For example, a 300 px row with zero spacing gives 100
            // px each.
            ColumnPolicy statusPolicy = ColumnPolicies.columnPolicy(composer);
            int statusKeyHash = composer.compoundKeyHash;
            CompositionLocalMap statusLocals = composer.currentLocalMap();
            Modifier statusMaterialized = ModifierMaterializer.materialize(composer, statusColumnModifier);
            if (!validApplier) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, statusPolicy);
            Updater.set(composer, setLocalMap, statusLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                CompositionSupport.updateKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, statusMaterialized);
            // The column shows a section title, then the status by its enum name with its icon,
            // then key-value rows for the origin's simple class name, the kind's enum name and the
            // description.
            SectionTitle(StringResources.stringResource(2131689644, composer), null, composer, 0);
            EventStatus status = event.status;
            LabeledText(status.name(), status.icon, null, composer, 0);
            // getSimpleName gives the runtime class's simple name, which is an empty string for an
            // anonymous class.
            KeyValueRow(StringResources.stringResource(2131689649, composer),
                    event.origin.getClass().getSimpleName(), null, composer, 0);
            KeyValueRow(StringResources.stringResource(2131689648, composer), event.kind.name(), null, composer, 0);
            KeyValueRow(StringResources.stringResource(2131689647, composer), event.description, null, composer, 0);
            // Closes the status column node.
            composer.endGroup(true);

            // First step column
            Modifier firstColumnModifier = SizeModifiers.weight(empty, 1.0F);
            ColumnPolicy firstPolicy = ColumnPolicies.columnPolicy(composer);
            int firstKeyHash = composer.compoundKeyHash;
            CompositionLocalMap firstLocals = composer.currentLocalMap();
            Modifier firstMaterialized = ModifierMaterializer.materialize(composer, firstColumnModifier);
            if (!validApplier) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, firstPolicy);
            Updater.set(composer, setLocalMap, firstLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstKeyHash)) {
                CompositionSupport.updateKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, firstMaterialized);
            SectionTitle(StringResources.stringResource(2131689646, composer), null, composer, 0);
            // firstState must be non-null, since name() and icon are read without a check.
            StepStatus firstStep = event.firstState;
            LabeledText(firstStep.name(), firstStep.icon, null, composer, 0);
            String firstTimeLabel = StringResources.stringResource(2131689643, composer);
            TimeValue firstTime = event.firstTime;
            String firstTimeText;
            // A null firstTime leaves firstTimeText null, which selects the fallback string below;
            // otherwise the raw value is formatted.
            if (firstTime != null) {
                firstTimeText = TimeValue.format(firstTime.raw);
            } else {
                firstTimeText = null;
            }
            // stringResource runs here only when the value is null. Wrapping it in a replace group
            // keeps the slot layout consistent when the value switches between null and non-null
            // across recompositions.
            composer.startReplaceGroup(867739028);
            String firstTimeShown = firstTimeText == null ? StringResources.stringResource(2131689645, composer)
                    : firstTimeText;
            composer.endGroup(false);
            KeyValueRow(firstTimeLabel, firstTimeShown, null, composer, 0);
            String firstDetailLabel = StringResources.stringResource(2131689653, composer);
            // Same wrapping for the detail text; a null detail shows the same fallback resource as
            // a missing time.
            composer.startReplaceGroup(867745123);
            String firstDetail = event.firstDetail;
            String firstDetailShown = firstDetail == null ? StringResources.stringResource(2131689645, composer)
                    : firstDetail;
            composer.endGroup(false);
            KeyValueRow(firstDetailLabel, firstDetailShown, null, composer, 0);
            // Closes the first step column node.
            composer.endGroup(true);

            // Second step column
            Modifier secondColumnModifier = SizeModifiers.weight(empty, 1.0F);
            ColumnPolicy secondPolicy = ColumnPolicies.columnPolicy(composer);
            int secondKeyHash = composer.compoundKeyHash;
            CompositionLocalMap secondLocals = composer.currentLocalMap();
            Modifier secondMaterialized = ModifierMaterializer.materialize(composer, secondColumnModifier);
            if (!validApplier) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, secondPolicy);
            Updater.set(composer, setLocalMap, secondLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondKeyHash)) {
                CompositionSupport.updateKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, secondMaterialized);
            // Mirrors the first column with the second-step fields, its own title and detail label
            // resources, and the same time label and fallback resources.
            SectionTitle(StringResources.stringResource(2131689650, composer), null, composer, 0);
            StepStatus secondStep = event.secondState;
            LabeledText(secondStep.name(), secondStep.icon, null, composer, 0);
            String secondTimeLabel = StringResources.stringResource(2131689643, composer);
            TimeValue secondTime = event.secondTime;
            String secondTimeText;
            if (secondTime != null) {
                secondTimeText = TimeValue.format(secondTime.raw);
            } else {
                secondTimeText = null;
            }
            composer.startReplaceGroup(867758768);
            String secondTimeShown = secondTimeText == null ? StringResources.stringResource(2131689645, composer)
                    : secondTimeText;
            composer.endGroup(false);
            KeyValueRow(secondTimeLabel, secondTimeShown, null, composer, 0);
            String secondDetailLabel = StringResources.stringResource(2131689652, composer);
            composer.startReplaceGroup(867765101);
            String secondDetail = event.secondDetail;
            String secondDetailShown = secondDetail == null ? StringResources.stringResource(2131689645, composer)
                    : secondDetail;
            composer.endGroup(false);
            KeyValueRow(secondDetailLabel, secondDetailShown, null, composer, 0);
            // Closes the second step column node.
            composer.endGroup(true);
            // Closes the row, so the failure block below becomes the outer column's next child.
            composer.endGroup(true);

            // This replace group opens for every event and closes after the if block, so events
            // with and without the failure row keep a matching group structure.
            composer.startReplaceGroup(-1309509435);
            // Only FAILURE status adds the error row; any other status leaves the group empty.
            if (status == EventStatus.FAILURE) {
                dimens.mediumSpacing();
                float medium = Spacing.medium;
                // Of the four padding values, only the one holding the medium spacing is non-zero.
                Modifier errorRowModifier = ui.Modifiers.padding(empty, 0.0F, medium, 0.0F, 0.0F,
                        13);
                RowPolicy errorPolicy = RowPolicies.rowPolicy(Arrangements.start, top, composer, 0);
                int errorKeyHash = composer.compoundKeyHash;
                CompositionLocalMap errorLocals = composer.currentLocalMap();
                Modifier errorMaterialized = ModifierMaterializer.materialize(composer, errorRowModifier);
                if (!validApplier) {
                    Updater.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, errorPolicy);
                Updater.set(composer, setLocalMap, errorLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash)) {
                    CompositionSupport.updateKeyHash(errorKeyHash, composer, errorKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, errorMaterialized);
                // The title is the resource string with a colon appended, drawn in the scheme's
                // accent color with the body style.
                String errorTitle = StringResources.stringResource(2131689657, composer) + ":";
                long accentColor = ((ColorScheme) composer.consume(ColorLocals.colors)).accentColor();
                CompositionLocal typographyLocal = TypographyLocals.typography;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                dimens.mediumSpacing();
                Texts.text(errorTitle, ui.Modifiers.padding(empty, 0.0F, 0.0F, medium, 0.0F, 11),
                        accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65528);
                composer.startReplaceGroup(1488145764);
                // A null errorMessage shows the shared fallback string, wrapped in its own replace
                // group like the column values.
                String errorMessage = event.errorMessage;
                String errorShown = errorMessage == null ? StringResources.stringResource(2131689645, composer)
                        : errorMessage;
                composer.endGroup(false);
                Texts.text(errorShown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
                // Closes the error row node.
                composer.endGroup(true);
            }
            // Closes the replace group opened before the status check.
            composer.endGroup(false);
            // Closes the outer column node opened at the start of the body.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda holding event, modifier and the original changed value.
            scope.block = new ScreenContentLambda(event, modifier, changed, 0);
        }
    }

    /**
     * Emits a bordered row that centers the icon and the text both ways, with the text in the
     * label style at a fixed font size. Only text and icon are compared; OR-ing 0x180 forces the
     * modifier's slot to "unchanged".
     */
    public static final void LabeledText(String text, IconImage icon, Modifier modifier, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1236574188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(icon) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0 and the unchanged bits of slots 1 to 3 (2, 16, 128). A value of 146
        // means all three are set and bit 0 is clear, so the body is skipped when text and icon
        // match the last call.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The restart lambda receives the caller's modifier when the body was skipped and the
            // empty modifier when it ran.
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            CenteredArrangement centerArrangement = Arrangements.center;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HistoryDimens dimens = HistoryDimens.INSTANCE;
            dimens.smallSpacing();
            float small = Spacing.small;
            // The chain is built from the outside in: padding by the small spacing, then a border
            // of borderWidth in the scheme's outline color with the default corner shape, then
            // padding by the medium spacing on every side.
            Modifier padded = ui.Modifiers.padding(empty, 0.0F, 0.0F, 0.0F, small, 7);
            float borderWidth = HistoryDimens.borderWidth;
            long outlineColor = ((ColorScheme) composer.consume(ColorLocals.colors)).outlineColor();
            CornerShape shape = CornerShapes.DEFAULT;
            SolidBrush brush = new SolidBrush(outlineColor);
            Modifier bordered = padded.then(new BorderModifierNodeElement(borderWidth, brush, shape));
            dimens.mediumSpacing();
            Modifier rowModifier = ui.Modifiers.padding(bordered, Spacing.medium);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(centerArrangement, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeSetters.setModifier, materialized);
            // dirtyAll >> 3 & 0xe moves icon's slot (bits 4 to 6) into slot 1 for the icon call,
            // so an unchanged icon (16) arrives as 2 and a changed one (32) as 4. 0x30 is OR-ed
            // into the second slot.
            Icons.icon(icon, ui.Modifiers.size(HistoryDimens.iconSize), 0L, composer,
                    dirtyAll >> 3 & 0xe | 0x30);
            // Copies the typography's label style with HistoryDimens.labelFontSize passed in, so
            // the label text has a fixed size regardless of the theme's label size.
            TextStyle labelStyle = TextStyle.copy(
                    ((Typography) composer.consume(TypographyLocals.typography)).labelStyle, 0L,
                    HistoryDimens.labelFontSize, null, null, 0L, 0L, null, null, 16777213);
            dimens.smallSpacing();
            // The text is padded by the small spacing, and dirtyAll & 0xe forwards text's own slot
            // to the text call unchanged.
            Texts.text(text, ui.Modifiers.padding(empty, small, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirtyAll & 0xe, 0, 65532);
            composer.endGroup(true);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentLambda(text, icon, usedModifier, changed, 1);
        }
    }

    /**
     * Emits a flow row padded by the small spacing, whose content lambda FlowRowLabel receives key
     * and value; both must be non-null. As in LabeledText, OR-ing 0x180 forces the modifier's slot
     * to "unchanged", and the body is skipped only when key and value were both reported
     * unchanged.
     */
    public static final void KeyValueRow(String key, String value, Modifier modifier, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(-1972277768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(key) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier usedModifier;
        if (((((changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            HistoryDimens.INSTANCE.smallSpacing();
            FlowLayouts.flowRow(ui.Modifiers.padding(empty, 0.0F, 0.0F, 0.0F, Spacing.small, 7),
                    null, null, 0, 0, null,
                    ComposableLambdas.create(-307321869, new FlowRowLabel(key, value), composer), composer, 1572864);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentLambda(key, value, usedModifier, changed, 0);
        }
    }

    /**
     * Draws title in the typography's title style, padded by the medium spacing. Its one tracked
     * parameter uses slot 1, and OR-ing 0x30 forces the modifier's slot to "unchanged". So (dirty
     * & 0x13) == 18 holds exactly when the title was reported unchanged and bit 0 is clear.
     */
    public static final void SectionTitle(String title, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(833541056);
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.typography)).titleStyle;
            HistoryDimens.INSTANCE.mediumSpacing();
            Texts.text(title, ui.Modifiers.padding(empty, 0.0F, 0.0F, 0.0F, Spacing.medium, 7),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65532);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda(title, usedModifier, changed, 1);
        }
    }

    /**
     * Puts high in the upper 32 bits and low in the lower 32. Masking low with 0xffffffffL stops
     * sign extension: packInts(1, -1) is 0x00000001FFFFFFFF, whereas an unmasked -1 would set
     * every upper bit and erase high.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Builds a Rect from a packed offset and size: left and top are the offset, and right and
     * bottom add width and height to it. For example, offset (10, 20) and size (30, 40) give
     * Rect(10, 20, 40, 60).
     */
    public static final Rect rectOf(long offset, long size) {
        float left = Offsets.x(offset);
        float top = Offsets.y(offset);
        float offsetX = Offsets.x(offset);
        float right = Sizes.width(size) + offsetX;
        float offsetY = Offsets.y(offset);
        float bottom = Sizes.height(size) + offsetY;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Binary search over intervals sorted by ascending startIndex that returns the position of the
     * last interval whose start is at or before index.
     */
    public static final int findIntervalIndex(int index, MutableVector intervals) {
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            // The midpoint is written as (high - low) / 2 + low so that adding the bounds cannot
            // overflow.
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((IntervalEntry) content[middle]).startIndex;
            if (start != index) {
                if (start >= index) {
                    // The start is past index, so the answer lies below middle.
                    high = middle - 1;
                    continue;
                }
                low = middle + 1;
                // After low moves past middle, the search continues upward if index is still at or
                // beyond the next start. Otherwise middle is the last start not above index, and
                // the loop ends with low = middle.
                if (index >= ((IntervalEntry) content[low]).startIndex) {
                    continue;
                }
            }
            low = middle;
            break;
        }
        // With starts 0, 5 and 10, index 7 probes middle 1 (start 5), then sees start 10 > 7 and
        // returns 1. Index 10 moves low to 2, and the loop ends returning 2. An empty vector gives
        // high = -1 and returns 0.
        return low;
    }

    /**
     * Returns the position of an alignment line for a placeable that wraps a child, or
     * Integer.MIN_VALUE when neither reports it. A value in the placeable's own measure result
     * takes precedence. Otherwise the child's value is used, shifted by the child's offset inside
     * the placeable.
     */
    public static final int calculateAlignmentLine(LayoutPlaceable placeable, AlignmentLine line) {
        LayoutPlaceable child = placeable.getChild();
        // A missing child breaks a precondition. throw null runs only if throwIllegalState
        // returns, and then raises a NullPointerException.
        if (child == null) {
            CompositionSupport.throwIllegalState("Child of " + placeable + " cannot be null when calculating alignment line");
            throw null;
        }
        boolean containsKey = placeable.getMeasureResult().getAlignmentLines().containsKey(line);
        int position = Integer.MIN_VALUE;
        if (containsKey) {
            Integer value = (Integer) placeable.getMeasureResult().getAlignmentLines().get(line);
            // A key mapped to null keeps the Integer.MIN_VALUE default.
            if (value != null) {
                position = value;
            }
        } else {
            int childPosition = child.calculateAlignmentLine(line);
            if (childPosition != Integer.MIN_VALUE) {
                // Both flags are raised only around replace(), which re-runs placement so that
                // child.getPosition() is current, and they are cleared right after.
                child.placingForAlignment = true;
                placeable.shallowPlacing = true;
                placeable.replace();
                child.placingForAlignment = false;
                placeable.shallowPlacing = false;
                // The position packs x in the high 32 bits and y in the low 32, as packInts does,
                // so a horizontal line is offset by y and a vertical one by x. For example, a
                // child line at 12 with position packInts(5, 20) gives 32 for a horizontal line
                // and 17 for a vertical one.
                position = childPosition + (int) (line instanceof measure.HorizontalAlignmentLine ? child.getPosition() & 0xffffffffL
                        : child.getPosition() >> 32);
            }
        }
        return position;
    }

    /**
     * Attaches exception to target as a suppressed exception. Nothing is attached when both are
     * the same object, since Throwable.addSuppressed rejects self-suppression.
     */
    public static void addSuppressed(Throwable target, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(target, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (target != exception) {
                Integer sdkVersion = PlatformVersion.sdkVersion;
                // Below SDK 19 the call goes through a reflected Method, and nothing happens if
                // that method was not found. An unknown SDK version (null) takes the direct call.
                if (sdkVersion != null && sdkVersion.intValue() < 19) {
                    Method method = SuppressedReflection.addSuppressed;
                    if (method != null) {
                        method.invoke(target, exception);
                    }
                } else {
                    target.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, including a reflection InvocationTargetException, propagates
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an HTTP Basic authorization value: username and password joined by a colon, encoded
     * as ISO-8859-1, then base64. For example, "a" and "b" give "a:b", the bytes 0x61 0x3A 0x62,
     * and "Basic YTpi".
     */
    public static String basicCredentials(String username, String password) {
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        String credentials = username + ":" + password;
        ByteString empty = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        // String.getBytes replaces characters outside ISO-8859-1 with the charset's replacement
        // byte, so such characters do not survive encoding.
        byte[] bytes = credentials.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return "Basic ".concat(new ByteString(bytes).base64());
    }

    /**
     * Checks the first count slots of elements and throws NullPointerException naming the first
     * null, e.g. "at index 2". Slots from count onward are not checked. A count above the array
     * length throws ArrayIndexOutOfBoundsException unless a null is found earlier.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    /**
     * Rebuilds a SafeParcelable from a marshalled parcel byte array through the given creator;
     * only the creator is null-checked.
     */
    public static SafeParcelable unmarshall(byte[] bytes, Parcelable.Creator creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, and rewinding to 0 lets
        // createFromParcel read from the start.
        parcel.setDataPosition(0);
        SafeParcelable item = (SafeParcelable) creator.createFromParcel(parcel);
        // The parcel returns to the pool here and must not be used afterwards. A creator producing
        // something other than a SafeParcelable makes the cast throw ClassCastException.
        parcel.recycle();
        return item;
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ and leaves other triggers
     * alone. Names are first read from sqlite_master into a list and the cursor is closed, and
     * only then do the DROP statements run. Each statement uses IF EXISTS, so a name that
     * disappeared in between does not fail.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        ListBuilder triggers = new ListBuilder(10);
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // Closes the cursor, attaching any close failure to e as suppressed, and rethrows e.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        ListIterator iterator = ListBuilder.build(triggers).listIterator(0);
        while (true) {
            ListBuilderIterator builderIterator = (ListBuilderIterator) iterator;
            if (!builderIterator.hasNext()) {
                return;
            }
            String triggerName = (String) builderIterator.next();
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            // startsWith is case-sensitive, and a matching name is appended to the statement as it
            // is, without quoting.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Plain int equality for two int-backed values; isHyphensSet and sameType below compute
     * exactly the same thing.
     */
    public static final boolean sameValue(int first, int second) {
        return first == second;
    }

    /**
     * Used by hyphensToString; it tests equality rather than a bit, so 3 and 1 compare unequal.
     */
    public static final boolean isHyphensSet(int first, int second) {
        return first == second;
    }

    public static final boolean sameType(int first, int second) {
        return first == second;
    }

    /**
     * Requires future to be done, then reads its result to surface any failure: ExecutionException
     * and unchecked exceptions from get propagate. An InterruptedException is swallowed and get is
     * retried. The thread's interrupt flag is restored once before returning or throwing, so the
     * caller still sees that the thread was interrupted.
     */
    public static void verifyDone(ListenableFuture future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        // Used as a flag: it stays 0 until an InterruptedException is caught.
        int interrupted = 0;
        while (true) {
            try {
                future.get();
            } catch (InterruptedException e) {
                interrupted = 1;
                continue;
            } catch (Throwable e) {
                // Restores the interrupt before rethrowing so that a failure result does not hide
                // an earlier interrupt.
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }

    /**
     * Returns the process-wide AlertingManager instance and throws IllegalStateException while it
     * is still null, so callers must run after it has been set.
     */
    public static AlertingManager alerting() {
        AlertingManager manager = AlertingManager.instance;
        if (manager == null) {
            throw new IllegalStateException("Nimbus Notifier not initialized".toString());
        }
        return manager;
    }

    /**
     * Typed parcelable lookup. From API 34 the lookup goes through BundleApi with the requested
     * type. Before that, the untyped getParcelable result is filtered with isInstance, so a
     * missing key or another stored type gives null: asking for Bundle.class when an Intent is
     * stored returns null.
     */
    public static Object getParcelable(Bundle bundle, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi.getParcelable(bundle, key, type);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * Opens the named preferences file in private mode (0) through the application context,
     * falling back to the given context when getApplicationContext returns null.
     */
    public static SharedPreferences messagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context)
                .getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Reports whether app tracing is on. While no reflected method is cached, it first tries
     * Trace.isEnabled and falls back to reflection when that method or class is missing. Once
     * isTagEnabledMethod is cached, the reflective call is used directly.
     */
    public static boolean isTracingEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // Trace.isEnabled is unavailable; fall back to reflection below.
        }
        boolean enabled;
        try {
            // The field and the method are looked up only while the cache is empty and then kept
            // in the static fields for later calls.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            // traceTagApp is boxed to a Long for invoke, matching the method's long parameter.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled itself is unwrapped: a RuntimeException
            // cause is rethrown as it is, and any other cause is wrapped in a RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Lookup or access failures are logged at verbose level and reported as disabled. If
            // the method lookup failed, the cache stays null and the next call tries again.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * Measures children startIndex up to endIndex of one line along the main axis and places them.
     * Children without weight are measured first, each limited to what is left of mainAxisMax. The
     * space still free up to the target is then shared among weighted children in proportion to
     * their weights, with rounding error spread one pixel at a time. placeables is written in
     * place; mainAxisSizes and positions are indexed from 0 at startIndex.
     */
    public static final MeasureResult measureWeighted(AxisMeasurePolicy policy, int mainAxisMin, int crossAxisMin,
            int mainAxisMax, int crossAxisMax, int arrangementSpacing, MeasureScope scope, List measurables,
            Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int lineIndex) {
        try {
            // Widened to long so the spacing total below is computed in long arithmetic.
            long spacingPx = arrangementSpacing;
            int count = endIndex - startIndex;
            int[] mainAxisSizes = new int[count];
            float totalWeight = 0.0F;
            int weightChildrenCount = 0;
            int fixedSpace = 0;
            int lastSpacing = 0;
            int crossAxisSpace = 0;
            // Measure the children without weight first.
            for (int index = startIndex; index < endIndex; index++) {
                Measurable child = (Measurable) measurables.get(index);
                float weight = LayoutData.weight(LayoutData.parentData(child));
                if (weight > 0.0F) {
                    totalWeight += weight;
                    weightChildrenCount++;
                } else {
                    // remaining is what mainAxisMax leaves after earlier fixed children and their
                    // spacing, and it can be negative: a max of 100 after 120 used gives -20.
                    int remaining = mainAxisMax - fixedSpace;
                    Placeable placeable = placeables[index];
                    // A placeable already present in the array is reused without being measured
                    // again.
                    if (placeable == null) {
                        int maxSize;
                        // An unbounded max stays unbounded; otherwise the child may use at most
                        // the remaining space, floored at 0.
                        if (mainAxisMax == Integer.MAX_VALUE) {
                            maxSize = Integer.MAX_VALUE;
                        } else {
                            maxSize = remaining < 0 ? 0 : remaining;
                        }
                        // The minimum main size passed is 0, so the child picks its own size up to
                        // maxSize.
                        placeable = child.measure(policy.createConstraints(0, maxSize, crossAxisMax, false));
                    }
                    int mainSize = policy.mainAxisSize(placeable);
                    int crossSize = policy.crossAxisSize(placeable);
                    mainAxisSizes[index - startIndex] = mainSize;
                    // The spacing after a child is capped by the space left behind it. With
                    // arrangementSpacing 8 and 5 px left, only 5 is added, and 0 is added when
                    // nothing is left.
                    int left = remaining - mainSize;
                    if (left < 0) {
                        left = 0;
                    }
                    lastSpacing = Math.min(arrangementSpacing, left);
                    fixedSpace += mainSize + lastSpacing;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            int weightedSpace;
            if (weightChildrenCount == 0) {
                // Without weighted children, the spacing counted after the last fixed child is
                // removed. For example, fixed children of 40 and 30 with spacing 8 give 40 + 8 +
                // 30 + 8 - 8 = 78.
                fixedSpace -= lastSpacing;
                weightedSpace = 0;
            } else {
                int targetSpace;
                // Weighted children fill up to mainAxisMax when it is bounded and only up to
                // mainAxisMin when it is not.
                if (mainAxisMax != Integer.MAX_VALUE) {
                    targetSpace = mainAxisMax;
                } else {
                    targetSpace = mainAxisMin;
                }
                // The spacing after each fixed child stays in fixedSpace, and weightChildrenCount
                // - 1 further gaps are added here for the weighted children.
                long spacingTotal = (weightChildrenCount - 1) * spacingPx;
                // Floored at 0, so weighted children get no space, rather than negative space,
                // once fixed children have used it all.
                long remainingToTarget = RangesKt.coerceAtLeast(targetSpace - fixedSpace - spacingTotal, 0L);
                // Space per unit of weight; for example, 10 px free with total weight 3 gives
                // about 3.333.
                float weightUnitSpace = remainingToTarget / totalWeight;
                int cursor = startIndex;
                long remainder = remainingToTarget;
                // This pass only computes remainder, which is the free space minus each child's
                // rounded share; children without weight subtract round(0) = 0. With 10 px and
                // three weight-1 children, each share rounds to 3 and remainder is 1. With 11 px
                // and two weight-1 children, each 5.5 rounds up to 6 and remainder is -1.
                while (cursor < endIndex) {
                    float weight = LayoutData.weight(LayoutData.parentData((Measurable) measurables.get(cursor)));
                    float weightedSize = weightUnitSpace * weight;
                    try {
                        remainder -= (long) Math.round(weightedSize);
                        cursor++;
                    } catch (IllegalArgumentException e) {
                        // Rethrown with the intermediate values appended to the message and the
                        // original exception as its cause.
                        throw new IllegalArgumentException("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax "
                                + mainAxisMax + "mainAxisMin " + mainAxisMin + "targetSpace " + targetSpace
                                + "arrangementSpacingPx " + spacingPx + "weightChildrenCount " + weightChildrenCount
                                + "fixedSpace " + fixedSpace + "arrangementSpacingTotal " + spacingTotal
                                + "remainingToTarget " + remainingToTarget + "totalWeight " + totalWeight
                                + "weightUnitSpace " + weightUnitSpace + "itemWeight " + weight + "weightedSize "
                                + weightedSize).initCause(e);
                    }
                }
                // Then measure the weighted children with the remaining space.
                int weightedTotal = 0;
                for (int childIndex = startIndex; childIndex < endIndex; childIndex++) {
                    // Only children still without a placeable are measured here; after the first
                    // pass those are the weighted ones.
                    if (placeables[childIndex] == null) {
                        Measurable child = (Measurable) measurables.get(childIndex);
                        WeightData parentData = LayoutData.parentData(child);
                        float weight = LayoutData.weight(parentData);
                        // Any child left unmeasured after the first pass must carry a positive
                        // weight, otherwise measuring stops with IllegalStateException.
                        if (!(weight > 0.0F)) {
                            throw new IllegalStateException("All weights <= 0 should have placeables".toString());
                        }
                        // Each weighted child in turn takes one pixel of the rounding remainder,
                        // so the shares add up exactly to the free space. Remainder 1 gives sizes
                        // 4, 3 and 3 in the 10 px example, and remainder -1 gives 5 and 6 in the
                        // 11 px one.
                        int signum = Long.signum(remainder);
                        remainder -= (long) signum;
                        float weightedSize = weightUnitSpace * weight;
                        // Clamped at 0 so a negative adjustment cannot give a negative size.
                        int childMainAxisSize = Math.max(0, Math.round(weightedSize) + signum);
                        IllegalArgumentException failure;
                        measureFailed: {
                            boolean fill;
                            // A child without parent data is treated as filling.
                            if (parentData != null) {
                                try {
                                    fill = parentData.fill;
                                } catch (IllegalArgumentException e) {
                                    failure = e;
                                    break measureFailed;
                                }
                            } else {
                                fill = true;
                            }
                            int minSize;
                            // A filling child is measured with min equal to max, which forces its
                            // exact share, while a non-filling child may come out smaller. An
                            // unbounded share (Integer.MAX_VALUE) never becomes a minimum.
                            if (fill && childMainAxisSize != Integer.MAX_VALUE) {
                                minSize = childMainAxisSize;
                            } else {
                                minSize = 0;
                            }
                            long constraints;
                            try {
                                constraints = policy.createConstraints(minSize, childMainAxisSize, crossAxisMax, true);
                            } catch (IllegalArgumentException e) {
                                failure = e;
                                break measureFailed;
                            }
                            Placeable placeable = child.measure(constraints);
                            int mainSize = policy.mainAxisSize(placeable);
                            int crossSize = policy.crossAxisSize(placeable);
                            mainAxisSizes[childIndex - startIndex] = mainSize;
                            weightedTotal += mainSize;
                            crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                            placeables[childIndex] = placeable;
                            continue;
                        }
                        // Failures while reading fill or building constraints leave the labeled
                        // block and end up here, rethrown with the intermediate values and the
                        // original exception as cause.
                        throw new IllegalArgumentException("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax "
                                + mainAxisMax + "mainAxisMin " + mainAxisMin + "targetSpace " + targetSpace
                                + "arrangementSpacingPx " + spacingPx + "weightChildrenCount " + weightChildrenCount
                                + "fixedSpace " + fixedSpace + "arrangementSpacingTotal " + spacingTotal
                                + "remainingToTarget " + remainingToTarget + "totalWeight " + totalWeight
                                + "weightUnitSpace " + weightUnitSpace + "weight " + weight + "weightedSize "
                                + weightedSize + "crossAxisDesiredSize nullremainderUnit " + signum
                                + "childMainAxisSize " + childMainAxisSize).initCause(failure);
                    }
                }
                // The weighted sizes plus their gaps, clamped to what fixed children left of
                // mainAxisMax. For example, a weighted total of 60 plus 8 spacing with 50 px left
                // yields 50.
                weightedSpace = RangesKt.coerceIn((int) (weightedTotal + spacingTotal), 0, mainAxisMax - fixedSpace);
            }
            int mainAxisLayoutSize = weightedSpace + fixedSpace;
            // The main size is never negative and is at least mainAxisMin; for example, a layout
            // size of 78 with a minimum of 100 reports 100.
            int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
            // The cross size is the largest child cross size, raised to crossAxisMin, which is
            // itself floored at 0.
            int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
            int[] positions = new int[count];
            for (int i = 0; i < count; i++) {
                positions[i] = 0;
            }
            // arrangeMainAxis fills positions from the main size and the children's sizes, and
            // placeChildren then builds the result from the positions, sizes, cross offsets and
            // index range.
            policy.arrangeMainAxis(mainAxisSize, mainAxisSizes, positions, scope);
            return policy.placeChildren(placeables, scope, positions, mainAxisSize, crossAxisSize, crossAxisOffsets,
                    lineIndex, startIndex, endIndex);
        } catch (Throwable thrown) {
            // Any throwable, including a checked one, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false only for the exact strings "GET" and "HEAD". The comparison is case-sensitive,
     * so "get", "POST" and any other name return true.
     */
    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception is thrown unchanged and the
        // method never actually returns; callers write throw sneakyThrow(...) only so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
