/*
 * Bundles several unrelated provider, handler and factory roles into one class, plus static
 * helpers. The constructor's integer type picks what provideFlag, createAdapter and get return, so
 * one instance serves a single role fixed when it is built; the other overrides behave the same
 * for every type. The companion runs suspend actions gathered during a data store update, deletes
 * text around a caret while keeping emoji spans whole, and maps strings to step and trigger enums.
 */
package alerting.services

import adapter.EventSinkProvider
import adapter.AlertAdapter
import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputConnection
import app.measurement.FlagSupplier
import registry.CallbackRegistry
import datastore.MigrationStep
import datastore.CorruptionHandler
import datastore.InitializerApi
import androidx.datastore.core.CorruptionException as WrappedError
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import com.dalrera.android.services.alerting.api.AlertHandler
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.internal.measurement.zznq
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import config.AlertConfig
import app.services.core.DeferredAction
import app.services.core.ServicesInjector
import handlers.AdapterCallbacks
import javax.inject.Provider
import registrar.ComponentFactory
import settings.DefaultSettings
import settings.TransportSettings
import state.StateItem
import state.StateListener
import steps.StepStatus
import steps.StepValue
import steps.TriggerType
import androidx.emoji2.text.EmojiSpan as SpanMarker
import java.util.concurrent.Executors
import transport.SafeLoggingExecutor

/**
 * type is read on every call to provideFlag, createAdapter and get, and values a method does not
 * list fall to its else branch; for example, type 9 gets the else result from provideFlag and get.
 */
class AlertingServices(@JvmField val type: Int) :
    FlagSupplier,
    StateListener,
    CorruptionHandler<Any>,
    Provider<Any>,
    ComponentFactory {

    /**
     * Passes the container unchanged to the Firebase analytics connector registrar's component
     * lambda and returns what it builds.
     */
    override fun getComponents(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * No item is ever retried, whatever its state.
     */
    override fun shouldRetry(item: StateItem): Boolean {
        return false
    }

    /**
     * Rethrows the corruption exception unchanged, so the data store read fails rather than
     * falling back to replacement data.
     */
    override fun handleCorruption(error: WrappedError): Any {
        throw error
    }

    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * last branch.
     */
    override fun provideFlag(): Any {
        return when (type) {
            0 -> zzne.zzc()
            1 -> zznq.zzb()
            else -> zzne.zzb()
        }
    }


    /**
     * Both the item and the closing flag are ignored.
     */
    override fun onStateChanged(item: StateItem, closing: Boolean) {
    }

    fun createAdapter(
        context: Context,
        handler: AlertHandler?,
        config: AlertConfig?
    ): DalreraServicesAdapter {
        return when (type) {

            // Only type 9 builds an AlertAdapter, and only type 9 registers a DeferredAction with
            // the notification component. If that component is not a CallbackRegistry, the cast
            // throws and no adapter is returned.
            9 ->
                AlertAdapter(context, handler, null, AdapterCallbacks(13), EventSinkProvider(config, 0)).also {
                            val callbackRegistry =
                                ServicesInjector.instance.notificationComponent.value as CallbackRegistry
                            callbackRegistry.addCallback(DeferredAction(context, 1))

                    }
            else -> DalreraServicesAdapter(context, handler, null, AdapterCallbacks(14), EventSinkProvider(config, 1))
        }
    }

    companion object {


        @JvmStatic
        suspend fun runAllSafely(
            items: List<*>,
            collector: InitializerApi
        ) {
            // The list starts empty and is handed to MigrationStep, so anything appended to it
            // while updateData runs is collected here. The actions then run in order only after
            // updateData has returned.
            val actions = mutableListOf<suspend () -> Unit>()

            collector.updateData(MigrationStep(items, actions, null))

            var error: Throwable? = null

            // every action runs; later failures are attached to the first one
            actions.forEach { action ->
                try {
                    action()
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        error!!.addSuppressed(e)
                    }
                }
            }
            // An empty list, or a run in which nothing throws, returns normally. Otherwise the
            // first throwable is rethrown, and later ones can be read from its getSuppressed().
            error?.let { throw it }
        }
        @JvmStatic
        fun deleteSurrounding(connection: InputConnection?, text: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            var isAction = false
            // Null arguments or a negative length return false without touching the text.
            if (text != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = android.text.Selection.getSelectionStart(text)
                var selectionEnd = android.text.Selection.getSelectionEnd(text)
                // Only a collapsed caret qualifies. A range selection, or no selection (-1),
                // returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var before: Int
                    var after: Int
                    if (inCodePoints) {
                        // In code point mode each surrogate pair counts as one step. A broken pair
                        // makes a helper return -1, which aborts with false.
                        before = findBefore(text, selectionStart, Math.max(beforeLength, 0))
                        after = findAfter(text, selectionEnd, Math.max(afterLength, 0))
                        if (before == -1 || after == -1) {
                            return isAction
                        }
                    } else {
                        // In char mode the range is clamped to the text: a caret at 5 with
                        // beforeLength 2 and afterLength 0 gives 3..5.
                        before = Math.max(selectionStart - beforeLength, 0)
                        after = Math.min(selectionEnd + afterLength, text.length)
                    }
                    val markers: Array<SpanMarker>? = text.getSpans(before, after, SpanMarker::class.java)
                    // With no emoji span in range nothing is deleted and false is returned, even
                    // though the range is not empty.
                    if (markers != null && markers.isNotEmpty()) {
                        markers.forEach {
                            val spanStart = text.getSpanStart(it)
                            val spanEnd = text.getSpanEnd(it)
                            // Each span widens the range to cover all of it. For 3..5 with a span
                            // at 2..4, the range becomes 2..5, so no emoji is cut in half.
                            before = Math.min(spanStart, before)
                            after = Math.max(spanEnd, after)
                        }
                        val start = Math.max(before, 0)
                        val end = Math.min(after, text.length)
                        // Wrapping the delete in a batch edit makes the editor see one change
                        // rather than intermediate states.
                        connection.beginBatchEdit()
                        text.delete(start, end)
                        connection.endBatchEdit()
                        isAction = true
                    }
                }
            }
            return isAction
        }

        // Moves back by the given number of code points; -1 on a broken surrogate pair or bad input.
        private fun findBefore(text: Editable, start: Int, count: Int): Int {
            // Example: "a" followed by a surrogate pair at indexes 1–2, start 3, count 1. Index 2
            // (low) sets pendingLow, index 1 (high) completes the pair, and the result is 1.
            var index = start
            var remaining = count
            val length = text.length
            if (index < 0 || length < index || remaining < 0) {
                return -1
            }
            // pendingLow means a low surrogate was just passed, so the next char back must be its
            // high half.
            var pendingLow = false
            while (true) {
                if (remaining == 0) {
                    return index
                }
                index--
                if (index < 0) {
                    // Running past the start with steps left clamps to 0, unless a low surrogate
                    // there is still waiting for its high half.
                    return if (pendingLow) -1 else 0
                }
                val c = text[index]
                if (pendingLow) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    remaining--
                    pendingLow = false
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    continue
                }
                if (Character.isHighSurrogate(c)) {
                    // Walking backwards, a high surrogate must follow a low one. Meeting it alone
                    // means an unpaired surrogate.
                    return -1
                }
                pendingLow = true
            }
        }

        // Moves forward by the given number of code points; -1 on a broken surrogate pair or bad input.
        private fun findAfter(text: Editable, end: Int, count: Int): Int {
            // Example: on "ab" from end 0 with count 5, the text runs out first and the result is
            // 2, the text length.
            var index = end
            var remaining = count
            val length = text.length
            if (index < 0 || length < index || remaining < 0) {
                return -1
            }
            // pendingHigh means a high surrogate was just passed, so the next char must be its low
            // half.
            var pendingHigh = false
            while (true) {
                if (remaining == 0) {
                    return index
                }
                if (index >= length) {
                    return if (pendingHigh) -1 else length
                }
                val c = text[index]
                if (pendingHigh) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    remaining--
                    index++
                    pendingHigh = false
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    index++
                    continue
                }
                if (Character.isLowSurrogate(c)) {
                    // Walking forwards, a low surrogate without a preceding high one is unpaired.
                    return -1
                }
                index++
                pendingHigh = true
            }
        }
        /**
         * Exposed to Java as a plain static field; it starts null.
         */
        @JvmField
        var instance: AlertingServices? = null
        @JvmStatic
        fun getStepStatusValue(stepStatus: StepStatus): String {
            return stepStatus.value
        }

        /**
         * The match is exact and case-sensitive, so "push" throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseTriggerType(value: String): TriggerType {
            return when (value) {
                "PUSH" -> TriggerType.PUSH
                "DEEPLINK" -> TriggerType.DEEPLINK
                else -> throw IllegalArgumentException("Unknown value: $value")
            }
        }

        @JvmStatic
        fun parseStepValue(value: String): StepValue {
            return when (value) {
                "SUCCESS" -> StepValue.SUCCESS
                "ONGOING" -> StepValue.ONGOING
                "FAILURE" -> StepValue.FAILURE
                else -> throw IllegalArgumentException("Unknown step value: $value")
            }
        }

        @JvmStatic
        fun parseStepStatus(value: String): StepStatus {
            return when (value) {
                "SUCCESS" -> StepStatus.SUCCESS
                "ONGOING" -> StepStatus.ONGOING
                "FAILURE" -> StepStatus.FAILURE
                "WAITING" -> StepStatus.WAITING
                else -> throw IllegalArgumentException("Unknown step status value: $value")
            }
        }
    }

    override fun get(): Any {
        return when (type) {
            28 -> TransportSettings.DEFAULT
            // Each call builds a new single-thread executor and wraps it in SafeLoggingExecutor,
            // so callers never share a thread through this provider.
            19 -> SafeLoggingExecutor(Executors.newSingleThreadExecutor(), 2)
            27 -> "com.google.android.datatransport.events"
            else -> DefaultSettings.DEFAULT

        }
    }
}
