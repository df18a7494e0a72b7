/*
 * Packs many unrelated zero-argument callbacks into one class: each instance holds one payload
 * object and an integer kind, and invoke casts the payload to the type that kind expects and runs
 * the matching branch. The two secondary constructors set the kind to 10 and 9 and discard their
 * second argument. The class keeps no state of its own; any state a branch changes lives on the
 * payload, such as a text node, a recomposer, a snapshot observer or a modifier local manager. A
 * payload of the wrong type for its kind fails with ClassCastException at the first cast, and any
 * kind outside 0 to 28 takes the frame clock animation branch.
 */
package app.task

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.lifecycle.ViewModelSupport
import androidx.compose.runtime.Recomposer.State
import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptionsBuilder
import androidx.room.RoomDatabase
import graphics.GraphicsInternal
import detection.DeviceDetector
import device.DeviceModel
import device.DeviceType
import device.UnknownDevice
import modifiers.TextAnnotatedStringNode
import modifiers.TextStringSimpleNode
import runtime.Recomposer
import runtime.JoinedKey
import runtime.KeyInfo
import runtime.RuntimeInternal
import runtime.SaveableHolder
import runtime.MultiValueMap
import runtime.Pending
import runtime.Composer
import java.io.File
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RealConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import collection.MutableScatterMap
import layout.SubcomposeLayoutState
import animationcore.FrameClockAnimation
import runtime.ObservedScopeMap
import runtime.SnapshotStateObserver

/**
 * Zero-argument function whose body is selected by [kind] and which works on [payload].
 */
class TaggedLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * The RuntimeInternal argument only tells this overload apart from the primary constructor and
     * is never stored.
     */
    constructor(source: Composer, ignored: RuntimeInternal) : this(source, 10)

    /**
     * The Long argument is never stored; it only gives this overload its own signature.
     */
    constructor(source: GraphicsInternal, ignored: Long) : this(source as Any, 9)

    override fun invoke(): Any? {
        when (kind) {
            // Clearing the substitution first means the semantics, measurement and draw passes
            // that follow all see the original text again.
            0 -> {
                val node = payload as TextAnnotatedStringNode
                node.textSubstitution = null
                layoutnodes.ModifierNodes.invalidateSemantics(node)
                layoutnodes.ModifierNodes.invalidateMeasurement(node)
                layoutnodes.ModifierNodes.invalidateDraw(node)
                return true
            }
            // Same steps as kind 0, applied to the plain-string text node.
            1 -> {
                val rec = payload as TextStringSimpleNode
                rec.textSubstitution = null
                layoutnodes.ModifierNodes.invalidateSemantics(rec)
                layoutnodes.ModifierNodes.invalidateMeasurement(rec)
                layoutnodes.ModifierNodes.invalidateDraw(rec)
                return true
            }
            // Returns the same list object, not a copy.
            2 -> return payload as List<*>
            3 -> {
                payload as navigation.ComposeNavHostController
                // The controller payload is only type-checked; every call returns a new, empty
                // options builder.
                return NavOptionsBuilder()
            }
            4 -> return NavDeepLink(payload as String)
            5 -> {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the result is
                // the view's InputMethodManager.
                val service = ((payload as textfield.InputMethodManagerImpl).view as View).context.getSystemService("input_method")
                return service as InputMethodManager
            }
            6 -> {
                val view = (payload as firebase.support.AppHelper).target as View
                // Passing false as the second argument makes the connection act as a non-full
                // editor for the target view.
                return BaseInputConnection(view, false)
            }
            7 -> return app.util.ContextUtils.applicationContext(payload as Context)
            8 -> {
                // The !! throws NullPointerException when the connection has no handshake.
                val certificateSource = (payload as RealConnection).handshake()!!
                val certificates = certificateSource.peerCertificates as Iterable<*>
                // Each peer certificate is cast one by one, so a certificate of any other type
                // fails with ClassCastException instead of being skipped.
                return certificates.map { it as X509Certificate }
            }
            9 -> {
                payload as GraphicsInternal
                throw NullPointerException()
            }
            10 -> throw NullPointerException()
            11 -> {
                // Groups the pending KeyInfo entries by key into a multi-value map. For example,
                // items with keys 5, 5 and 7 yield 5 mapped to a list of the first two items and 7
                // mapped to the third.
                val content = payload as Pending
                val defaultMap = MutableScatterMap(content.keyInfos.size)
                val items = content.keyInfos
                val n = items.size
                for (i in 0 until n) {
                    val item = items[i] as KeyInfo
                    var value: Any = item
                    // Entries with extra data are keyed by the pair, others by the number alone.
                    val itemKey: Any = if (item.objectKey != null) JoinedKey(item.key, item.objectKey) else item.key
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // free slot to write into.
                    val index = defaultMap.findInsertIndex(itemKey)
                    val inserting = index < 0
                    val prev = if (inserting) null else defaultMap.values[index]
                    // The first match stores the bare item; a second one turns it into a
                    // two-element list, and later matches are appended to that list.
                    if (prev != null) {
                        if (prev is MutableList<*>) {
                            val list = prev as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = mutableListOf(prev, value)
                        }
                    }
                    if (inserting) {
                        // For example, an index of -4 inverts to slot 3.
                        val inserted = index.inv()
                        defaultMap.keys[inserted] = itemKey
                        defaultMap.values[inserted] = value
                    } else {
                        defaultMap.values[index] = value
                    }
                }
                return MultiValueMap(defaultMap)
            }
            12 -> {
                val recomposer = payload as Recomposer
                // The state is derived and checked while holding stateLock, so the shutdown test
                // and the choice of awaiter see one consistent state.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.deriveStateLocked()
                    // Any state at or below ShuttingDown aborts with a CancellationException whose
                    // cause is the recomposer's close cause.
                    if ((recomposer.state.value as State) <= State.ShuttingDown) {
                        val failure = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        failure.initCause(recomposer.closeCause)
                        throw failure
                    }
                    pending
                }
                // The awaiter is resumed only after the lock is released, and nothing is resumed
                // when none is pending.
                awaiter?.resumeWith(Unit)
                return Unit
            }
            13 -> {
                val state = payload as text.ShaderBrushSpan
                // 9205357640488583168L packs a pair of NaN floats.
                if ((state.size.value as geometry.Size).packedValue != 9205357640488583168L) {
                    // Only a size that is not the packed NaN pair and not empty reaches the throw;
                    // every other size returns null.
                    val size = state.size
                    if (!geometry.Size.isEmpty((size.value as geometry.Size).packedValue)) {
                        val packed = (size.value as geometry.Size).packedValue
                        throw NullPointerException()
                    }
                }
                return null
            }
            14 -> {
                payload as DeviceDetector
                // The product name is tested first: exact matches or one prefix pick a DeviceType,
                // and anything else yields null.
                val product = Build.PRODUCT
                val byProduct: DeviceModel? =
                    if (product == "ohm" || product == "ohm_gtv" || product == "SFR_CONNECT_TV_V3_SDMC") {
                        DeviceType.OHM
                    } else if (product == "SFR_CONNECT_TV_V3_SAGEMCOM" ||
                        product.startsWith("SFR_CONNECT_TV_V3_SAGEMCOM_")
                    ) {
                        DeviceType.SAGEMCOM
                    } else {
                        null
                    }
                val model = Build.MODEL
                // Several model strings can map to the same DeviceType; an unmatched model yields
                // null.
                val byModel: DeviceModel? = when (model) {
                    "Connect TV de SFR" -> DeviceType.DV8555
                    "DV8945-KFS" -> DeviceType.OHM
                    "DV8555-SFR" -> DeviceType.DV8555
                    "DIW377_ALT_FR" -> DeviceType.SAGEMCOM
                    "DV8219_SFR" -> DeviceType.DV8219
                    "SDMC1821" -> DeviceType.DV8219
                    "Ampere" -> DeviceType.DV8219
                    "DV8219" -> DeviceType.DV8219
                    else -> null
                }
                // The product name wins over the model; unmatched devices keep their model name.
                return byProduct ?: byModel ?: UnknownDevice(model)
            }
            15 -> {
                val factory = payload as sqlite.FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // The database goes to the no-backup directory only when it has a name and the
                // flag is set; a null name is passed through unchanged.
                if (factory.name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.name).absolutePath
                    helper = sqlite.FrameworkOpenHelper(factory.context, absolutePath, sqlite.DBRefHolder(), factory.callback, factory.allowDataLossOnRecovery)
                } else {
                    helper = sqlite.FrameworkOpenHelper(factory.context, factory.name, sqlite.DBRefHolder(), factory.callback, factory.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on every new helper, whichever path was chosen.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return helper
            }
            // The iterator reads the given array in place, so later writes to the array show up
            // during iteration.
            16 -> return (payload as Array<Any?>).iterator()
            17 -> {
                val config = payload as SaveableHolder
                val saver = config.saver
                val value = config.value
                // A null value fails here with IllegalArgumentException before the saver is
                // called.
                require(value != null) { "Value should be initialized" }
                return saver.save(config, value)
            }
            18 -> {
                // Delivers every pending invalidation, then repeats while drainChanges reports
                // more work.
                do {
                    val observer = payload as SnapshotStateObserver
                    synchronized(observer.observedScopeMaps) {
                        // The flag, set under the lock, stops a nested call on the same thread
                        // from walking the scope maps again while onChanged callbacks run.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopes = observer.observedScopeMaps
                                val scopeCount = scopes.size
                                if (scopeCount > 0) {
                                    val content = scopes.content
                                    var i = 0
                                    do {
                                        val scope = content[i] as ObservedScopeMap
                                        val changed = scope.invalidated
                                        val elements = changed.elements
                                        val metadata = changed.metadata
                                        // With fewer than two metadata words, lastIndex is
                                        // negative and the scan is skipped.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            // Each metadata word describes eight slots; a byte below 128 marks a filled one.
                                            while (true) {
                                                var word = metadata[group]
                                                // Only words that pass this test are examined slot
                                                // by slot; the rest are skipped as a whole.
                                                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                    // Earlier groups yield 8 slots. On the last group,
                                                    // group - lastIndex is 0, its inverse is -1, and
                                                    // ushr 31 gives 1, so only 7 slots are read.
                                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        if ((word and 0xffL) < 128L) {
                                                            val element = elements[(group shl 3) + slot]
                                                            scope.onChanged.invoke(element)
                                                        }
                                                        word = word shr 8
                                                    }
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each scope's invalidated set is emptied after its
                                        // callbacks run, so the next pass sees only new changes.
                                        changed.clear()
                                        i++
                                    } while (i < scopeCount)
                                }
                            } finally {
                                // Resetting in finally means an exception in onChanged does not
                                // leave later calls blocked by the flag.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (SnapshotStateObserver.drainChanges(payload as SnapshotStateObserver))
                return Unit
            }
            19 -> return ViewModelSupport.savedStateHandlesVM(payload as androidx.lifecycle.ViewModelStoreOwner)
            20 -> {
                val statement = payload as roomsupport.SharedStatement
                val sql = statement.createQuery()
                return (statement.db as RoomDatabase).compileStatement(sql)
            }
            21 -> return arrayOfNulls<Any>((payload as Array<Flow<*>>).size)
            22 -> {
                val state = payload as graphics.VectorPainter
                // The counter rises only when drawCount matches it. With both at 3, the first call
                // makes the counter 4, and later calls leave it there until a draw records 4.
                val position = state.drawCount
                val counter = state.invalidateCount
                if (position == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                return Unit
            }
            23 -> return payload
            24 -> return (payload as coroutines.CompositionScopedCoroutineScopeCanceller).coroutineScope as CoroutineScope
            25 -> return (payload as layoutnodes.LazilyUpdatedNode).update()
            26 -> {
                val file = (payload as datastore.SingleProcessDataStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Registration happens under the shared lock so two stores cannot both pass the
                // check for one path.
                synchronized(datastore.SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = datastore.SingleProcessDataStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    // The path is added only after the check, so a second store on the same file
                    // fails with IllegalStateException.
                    activeFiles.add(absolutePath)
                }
                return file
            }
            27 -> {
                val state = (payload as SubcomposeLayoutState).getState()
                val root = state.root
                val size = root.getFoldedChildren().size
                // A mismatch between reusableCount and the root's folded children makes every
                // tracked node recompose.
                if (state.reusableCount != size) {
                    val iterator = state.nodeToNodeState.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as layout.SubcomposeNodeState).forceRecompose = true
                    }
                    // A remeasure is requested only when none is already pending.
                    if (!root.layoutDelegate.measurePending) {
                        layoutnodes.LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                return Unit
            }
            28 -> {
                val manager = payload as modifiers.ModifierLocalManager
                var i = 0
                // The flag is cleared before processing, so an invalidation raised during this
                // pass sets it again.
                manager.invalidated = false
                val invalidated = HashSet<layoutnodes.BackwardsCompatNode>()
                // removed and removedLocal are read as parallel lists, so entry j of one pairs
                // with entry j of the other, and both must be the same length.
                val ownerNodes = manager.removed
                val ownerCount = ownerNodes.size
                val ownerKeys = manager.removedLocal
                if (ownerCount > 0) {
                    val nodes = ownerNodes.content
                    var j = 0
                    do {
                        val owner = nodes[j] as layoutnodes.LayoutNode
                        val key = ownerKeys.content[j] as modifiers.ModifierLocal
                        // For removed entries, consumers are found from the owner's head node,
                        // since the removed modifier node itself is no longer used.
                        val head = owner.nodes.head as layoutnodes.ModifierNode
                        if (head.isAttached) {
                            modifiers.ModifierLocalManager.invalidateConsumersOfNodeForKey(head, key, invalidated)
                        }
                    } while (++j < ownerCount)
                }
                // Both pairs of lists are cleared before consumers update, so the same entries are
                // never processed twice.
                ownerNodes.clear()
                ownerKeys.clear()
                val modifierNodes = manager.inserted
                val modifierCount = modifierNodes.size
                val modifierKeys = manager.insertedLocal
                if (modifierCount > 0) {
                    val nodes = modifierNodes.content
                    do {
                        // The index i starts at 0 here; it was declared earlier but not used
                        // before this loop.
                        val node = nodes[i] as layoutnodes.BackwardsCompatNode
                        val key = modifierKeys.content[i] as modifiers.ModifierLocal
                        if (node.isAttached) {
                            modifiers.ModifierLocalManager.invalidateConsumersOfNodeForKey(node, key, invalidated)
                        }
                    } while (++i < modifierCount)
                }
                modifierNodes.clear()
                modifierKeys.clear()
                // Collecting nodes in a set first means a consumer hit by several keys is updated
                // only once.
                for (node in invalidated) {
                    node.updateModifierLocalConsumer()
                }
                return Unit
            }
            else -> {
                val animation = payload as FrameClockAnimation
                val clock = animation.clock
                // With no clock attached, the start time falls back to 0.
                animation.startTimeNanos = if (clock != null) (clock.frameTimeNanos.value as Number).toLong() else 0L
                return Unit
            }
        }
    }
}
