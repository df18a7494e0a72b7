/*
 * Holds one recorded event: a type, a key, an optional value, three string maps (plain, anonymous,
 * verbose), optional identity, line, order and duration, and six flags. Callers usually fill a
 * Builder through chained setters, and build() turns that state into an Event: it trims strings to
 * 100 characters (1000 for the stack entry), falls back to a default type, derives the value from
 * the throwable or the duration, and copies each map through parseBundleToConstraintStringValues.
 * Event is Parcelable, so writeToParcel and Creator.createFromParcel must keep exactly the same
 * field order and encoding.
 */
package com.dalrera.android.services.common.api.data

import android.os.Parcel
import android.os.Parcelable
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import text.ErrorFormatter
import util.sanitize
import kotlin.math.min

/**
 * The constructor is private, so instances come from Builder.build, createEvent or the parcel
 * Creator. The three maps are mutable, and build() fills them after construction.
 */
class Event private constructor(
    val type: String,
    val key: String,
    val value: String?,
    val kvStore: HashMap<String, String> = HashMap(),
    val anonymousKvStore: HashMap<String, String> = HashMap(),
    val verboseKvStore: HashMap<String, String> = HashMap(),
    val identity: String?,
    val line: String?,
    val order: String?,
    val durationInMs: Int?,
    val isExplicitReport: Boolean = false,
    val triggerRealtimeTagsUpload: Boolean = true,
    val installReferrerInKv: Boolean = false,
    val prefixTypeWithGroupConfigurationStat: Boolean = false,
    val prefixKeyWithGroupConfigurationStat: Boolean = false,
    val prefixValueWithGroupConfigurationStat: Boolean = false
) : Parcelable {

    /**
     * Source-only marker for Int parameters that carry WS_RESULT_* values, as on keyWs. It is not
     * kept in the compiled class.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class WsResult

    /**
     * Source-only marker meant for Int parameters holding VALUE_TYPE_* constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ValueType

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()

        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }

        const val KV_KEY_INFO = "info"
        const val KV_KEY_ERROR_MESSAGE = "error_message"
        const val KV_KEY_STACK = "stack"

        /**
         * Selectors for formatError. Any other number makes formatError return null, and the
         * valueError setters then leave the value unchanged.
         */
        const val VALUE_TYPE_HTTP = 0
        const val VALUE_TYPE_NETWORK = 1
        const val VALUE_TYPE_WEBSERVICE = 2
        const val VALUE_TYPE_APP = 3

        /**
         * keyWs maps only WS_RESULT_SUCCESS to "ok". Every other number, not just
         * WS_RESULT_FAILURE, gives "error".
         */
        const val WS_RESULT_SUCCESS = 0
        const val WS_RESULT_FAILURE = 1

        /**
         * Limits applied by build() and parseBundleToConstraintStringValues: 100 characters for
         * type, key, identity, line, order and map entries, and 1000 for stack-trace text.
         */
        private const val CONSTRAINTS_STRING_MAX_LENGTH = 100
        private const val CONSTRAINTS_STACK_TRACE_STRING_MAX_LENGTH = 1000

        /**
         * Number used to scale values for concerned data.
         */
        private const val VALUES_SCALE_NUMBER_DEF = 10

        /**
         * Create an event.
         *
         * Use newBuilder method to create your event.
         */
        fun createEvent(
            type: String,
            key: String,
            value: String?,
            kvStore: HashMap<String, String> = HashMap(),
            anonymousKvStore: HashMap<String, String> = HashMap(),
            verboseKvStore: HashMap<String, String> = HashMap(),
            identity: String?,
            line: String?,
            order: String?,
            durationInMs: Int?,
            isExplicitReport: Boolean,
            triggerRealtimeTagsUpload: Boolean,
            installReferrerInKv: Boolean,
            prefixTypeWithGroupConfigurationStat: Boolean,
            prefixKeyWithGroupConfigurationStat: Boolean,
            prefixValueWithGroupConfigurationStat: Boolean
        ): Event {
            // Unlike Builder.build, this passes every argument through as given, with no
            // truncation, default type or map cleaning.
            return Event(
                type,
                key,
                value,
                kvStore,
                anonymousKvStore,
                verboseKvStore,
                identity,
                line,
                order,
                durationInMs,
                isExplicitReport,
                triggerRealtimeTagsUpload,
                installReferrerInKv,
                prefixTypeWithGroupConfigurationStat,
                prefixKeyWithGroupConfigurationStat,
                prefixValueWithGroupConfigurationStat
            )
        }
    }

    /**
     * Rebuilds an Event in the order writeToParcel wrote it. Reading fields out of order would
     * shift every later value.
     */
    class Creator : Parcelable.Creator<Event> {

        override fun createFromParcel(parcel: Parcel): Event {
            // Each map is read as a count followed by that many key/value pairs. The duration is
            // read as a 0/1 presence flag and then, only when the flag is 1, the Int itself. The
            // six Booleans are read back as nonzero Ints.
            return Event(
                type = parcel.readString()!!,
                key = parcel.readString()!!,
                value = parcel.readString(),
                kvStore = parcel.readInt().let { size ->
                    HashMap<String, String>(size).apply {
                        for (i in 0 until size) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                anonymousKvStore = parcel.readInt().let { size ->
                    HashMap<String, String>(size).apply {
                        for (i in 0 until size) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                verboseKvStore = parcel.readInt().let { size ->
                    HashMap<String, String>(size).apply {
                        for (i in 0 until size) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                identity = parcel.readString(),
                line = parcel.readString(),
                order = parcel.readString(),
                durationInMs = if (parcel.readInt() == 0) null else parcel.readInt(),
                isExplicitReport = parcel.readInt() != 0,
                triggerRealtimeTagsUpload = parcel.readInt() != 0,
                installReferrerInKv = parcel.readInt() != 0,
                prefixTypeWithGroupConfigurationStat = parcel.readInt() != 0,
                prefixKeyWithGroupConfigurationStat = parcel.readInt() != 0,
                prefixValueWithGroupConfigurationStat = parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Collects event fields through chainable setters. Each setter returns this, so the last call
     * for a field wins, and build() does all trimming and defaulting at the end.
     */
    open class Builder {

        companion object {
            private val LOGGER: Logger = LoggerFactory.getLogger(Builder::class.java)

            private const val TYPE_ERROR = "error"
            private const val TYPE_USER_ACTION = "user_action"
            private const val TYPE_VIEW = "view"

            /**
             * formatWsType puts this before a web-service action name, for example "login" becomes
             * "ws_login".
             */
            private const val TYPE_PREFIX_WS = "ws_"
            private const val VALUE_SEPARATOR = ":"

            /**
             * Value prefixes for the error kinds. Network carries no separator because formatError
             * never appends a code to it.
             */
            private const val VALUE_VALUE_HTTP = "http$VALUE_SEPARATOR"
            private const val VALUE_VALUE_NET = "net"
            private const val VALUE_VALUE_WS = "ws$VALUE_SEPARATOR"
            private const val VALUE_VALUE_APP = "app$VALUE_SEPARATOR"

            private const val KEY_VALUE_WS_SUCCESS = "ok"
            private const val KEY_VALUE_WS_FAILURE = "error"

            /**
             * Default event type.
             */
            private const val DEFAULT_EVENT_TYPE = "unknownType"

            /**
             * Starting capacity of the StringBuilder in formatExceptionForInfoStat. The text can
             * still grow past it and is cut at 1000 characters afterwards.
             */
            private const val STRING_BUILDER_CAPACITY_DEF = 256

            /**
             * Builds an error value from a kind and an optional code string. For example, HTTP
             * with "404" gives "http:404", HTTP with null gives "http:", network ignores the code
             * and gives "net", and an unknown kind gives null.
             */
            fun formatError(valueType: Int, value: String? = null): String? = when (valueType) {
                VALUE_TYPE_HTTP -> "$VALUE_VALUE_HTTP${value ?: ""}"
                VALUE_TYPE_NETWORK -> VALUE_VALUE_NET
                VALUE_TYPE_WEBSERVICE -> "$VALUE_VALUE_WS${value ?: ""}"
                VALUE_TYPE_APP -> "$VALUE_VALUE_APP${value ?: ""}"
                else -> null
            }

            /**
             * Same selection as the String overload, but the numeric code and the prefix go to
             * ErrorFormatter.format. Network still gives just "net".
             */
            fun formatError(valueType: Int, code: Int) = when (valueType) {
                VALUE_TYPE_HTTP -> ErrorFormatter.format(code, VALUE_VALUE_HTTP)
                VALUE_TYPE_NETWORK -> VALUE_VALUE_NET
                VALUE_TYPE_WEBSERVICE -> ErrorFormatter.format(code, VALUE_VALUE_WS)
                VALUE_TYPE_APP -> ErrorFormatter.format(code, VALUE_VALUE_APP)
                else -> null
            }

            /**
             * With a value "timeout" and an IOException cause, the result is
             * "timeout:IOException". An anonymous exception class has an empty simple name, so no
             * suffix is added.
             */
            fun formatValue(value: String?, cause: Throwable?): String? {

                // Add a short label to let us know what is this error about
                var v = value
                cause?.let {
                    val simpleName = it.javaClass.simpleName?.takeIf { it.isNotEmpty() }

                    if (simpleName != null && v != null) {
                        // Only a set value gets the suffix; a null value stays null.
                        v += ":$simpleName"
                    }
                }

                return v
            }

            /**
             * A null action gives "", which build() then replaces with the default event type.
             */
            fun formatWsType(wsAction: String?) = if (wsAction != null) "$TYPE_PREFIX_WS$wsAction" else ""

            /**
             * Integer division drops the milliseconds. For example, 45 300 gives "45", 75 000
             * gives ">60", and -2 000 gives -2, which is outside 0..60 and so gives ">60". A null
             * duration gives null.
             */
            fun responseTimeInSeconds(durationInMs: Int?) =
                durationInMs?.div(1000)?.let {
                    if (it in 0..60) {
                        "$it"
                    } else {
                        ">60"
                    }
                }

            /**
             * Writes the throwable's toString, then one sanitized frame per line, and cuts the
             * whole text to 1000 characters. A null throwable gives null.
             */
            @JvmStatic
            fun formatExceptionForInfoStat(e: Throwable?): String? {
                return e?.run {
                    val builder = StringBuilder(STRING_BUILDER_CAPACITY_DEF).apply {
                        append(this@run)
                        append("\n")

                        // Blank frames are written as "null"
                        stackTrace.forEach { element ->
                            append(element.toString().sanitize().takeIf { it.isNotBlank() })
                            append("\n")
                        }
                    }

                    // Truncation happens after the whole trace is built, so a long trace ends
                    // partway through a frame.
                    builder.toString()
                        .take(CONSTRAINTS_STACK_TRACE_STRING_MAX_LENGTH)
                }
            }

            /**
             * Returns a new map of cleaned entries and leaves the input unchanged. Keys are
             * sanitized and cut to 100 characters, and keys that end up empty are dropped. If two
             * keys clean to the same text, whichever HashMap iterates last wins.
             */
            fun parseBundleToConstraintStringValues(map: HashMap<String, String>): HashMap<String, String> {
                val result = HashMap<String, String>()
                map.keys.forEach { key ->
                    val cleanedKey = key.sanitize().take(CONSTRAINTS_STRING_MAX_LENGTH)
                        .takeIf { it.isNotEmpty() }
                    if (cleanedKey != null) {
                        // The limit is chosen by the raw key, so only an entry named exactly
                        // "stack" keeps up to 1000 characters.
                        val maxValueLength =
                            if (key == KV_KEY_STACK) {
                                CONSTRAINTS_STACK_TRACE_STRING_MAX_LENGTH
                            } else {
                                CONSTRAINTS_STRING_MAX_LENGTH
                            }
                        val value = map[key]
                        if (value != null) {
                            result[cleanedKey] = value.sanitize().take(maxValueLength)
                        }
                    }
                }
                return result
            }
        }

        /**
         * The maps and throwable below are public and can be set directly. build() cleans them the
         * same way no matter which way they were set.
         */
        var type: String = ""
        var key: String = ""
        var value: String? = null

        /**
         * Set by addToKvStore(Throwable) and used by build() only to add the class-name suffix to
         * the value.
         */
        var throwable: Throwable? = null
        var kvStore: HashMap<String, String>? = null
        var anonymousKvStore: HashMap<String, String>? = null
        var verboseKvStore: HashMap<String, String>? = null
        private var identity: String? = null
        private var line: String? = null
        private var order: String? = null
        private var durationInMs: Int? = null
        private var explicitReport: Boolean = false
        private var triggerRealtimeTagsUpload: Boolean = true
        private var installReferrerInKv: Boolean = false
        private var prefixTypeWithGroupConfigurationStat: Boolean = false
        private var prefixKeyWithGroupConfigurationStat: Boolean = false
        private var prefixValueWithGroupConfigurationStat: Boolean = false

        /**
         * A null type is stored as "", so build() later replaces it with the default type.
         */
        fun type(type: String?) = apply {
            this.type = type ?: ""
        }

        fun typeView() = type(TYPE_VIEW)

        fun typeUserAction() = type(TYPE_USER_ACTION)

        fun typeError() = type(TYPE_ERROR)

        fun typeWs(wsAction: String?) = type(formatWsType(wsAction))

        fun key(key: String?) = apply {
            this.key = key ?: ""
        }

        /**
         * Any wsResult other than WS_RESULT_SUCCESS yields the failure key.
         */
        fun keyWs(@WsResult wsResult: Int) =
            key(if (wsResult == WS_RESULT_SUCCESS) KEY_VALUE_WS_SUCCESS else KEY_VALUE_WS_FAILURE)

        fun value(value: String?) = apply {
            this.value = value
        }

        /**
         * Stores the current/total ratio on a 0..10 scale with integer division. For example, 7 of
         * 20 gives 70/20 = "3", and 25 of 20 is capped at total and gives "10". When total is 0
         * the value is left as it was.
         */
        fun valueScaled(current: Int, total: Int) =
            apply {
                if (total != 0) {
                    value = (min(current, total) * VALUES_SCALE_NUMBER_DEF / total).toString()
                }
            }

        /**
         * Always sets "net", because the network kind has no code.
         */
        fun valueErrorNetwork() = apply {
            formatError(VALUE_TYPE_NETWORK)?.let { value = it }
        }

        /**
         * Uses the String overload of formatError. If the kind is unknown, the value set earlier
         * is kept.
         */
        fun valueError(valueType: Int, code: String?) = apply {
            formatError(valueType, code)?.let { value = it }
        }

        fun valueError(valueType: Int, code: Int) = apply {
            formatError(valueType, code)?.let { value = it }
        }

        fun setDurationInMs(durationInMs: Int?) = apply {
            this.durationInMs = durationInMs
        }

        fun setIdentity(identity: String?) = apply {
            this.identity = identity
        }

        fun setLine(line: String?) = apply {
            this.line = line
        }

        fun setOrder(order: String?) = apply {
            this.order = order
        }

        fun setExplicitReport(explicitReport: Boolean) = apply {
            this.explicitReport = explicitReport
        }

        fun setTriggerRealtimeTagsUpload(triggerRealtimeTagsUpload: Boolean) = apply {
            this.triggerRealtimeTagsUpload = triggerRealtimeTagsUpload
        }

        fun setInstallReferrerInKv(installReferrerInKv: Boolean) = apply {
            this.installReferrerInKv = installReferrerInKv
        }

        /**
         * Copies the given map, so later changes to the caller's map do not reach the builder. A
         * null argument clears the store.
         */
        fun kvStore(values: Map<String, String>?) = apply {
            this.kvStore = if (values != null) HashMap(values) else null
        }

        fun anonymousKvStore(values: Map<String, String>?) = apply {
            this.anonymousKvStore = if (values != null) HashMap(values) else null
        }

        fun verboseKvStore(values: Map<String, String>?) = apply {
            this.verboseKvStore = if (values != null) HashMap(values) else null
        }

        /**
         * A null or empty value removes the key instead of storing it. The map is created on the
         * first real put, so the store stays null if nothing is ever added.
         */
        fun addToKvStore(key: String, value: String?): Builder {
            return if (value != null && value.isNotEmpty()) {
                kvStore = (kvStore ?: hashMapOf())
                kvStore?.put(key, value)
                this
            } else {
                kvStore?.remove(key)
                this
            }
        }

        /**
         * Keeps the throwable for build() and puts its formatted trace into the verbose store
         * under "stack". A null throwable removes any earlier "stack" entry.
         */
        fun addToKvStore(throwable: Throwable?): Builder {
            this.throwable = throwable
            return addVerboseToKvStore(KV_KEY_STACK, formatExceptionForInfoStat(throwable))
        }

        fun addInfoToKvStore(info: String?) = addToKvStore(KV_KEY_INFO, info)

        fun addErrorToKvStore(info: String?) = addToKvStore(KV_KEY_ERROR_MESSAGE, info)

        /**
         * Same put-or-remove rule as addToKvStore, but applied to the anonymous store.
         */
        fun addAnonymousToKvStore(key: String, value: String?): Builder {
            return if (value != null && value.isNotEmpty()) {
                anonymousKvStore = (anonymousKvStore ?: hashMapOf())
                anonymousKvStore?.put(key, value)
                this
            } else {
                anonymousKvStore?.remove(key)
                this
            }
        }

        /**
         * Same put-or-remove rule, applied to the verbose store. addToKvStore(Throwable) writes
         * here.
         */
        fun addVerboseToKvStore(key: String, value: String?): Builder {
            return if (value != null && value.isNotEmpty()) {
                verboseKvStore = (verboseKvStore ?: hashMapOf())
                verboseKvStore?.put(key, value)
                this
            } else {
                verboseKvStore?.remove(key)
                this
            }
        }

        fun setPrefixTypeWithGroupConfigurationStat(prefixTypeWithGroupConfigurationStat: Boolean) = apply {
            this.prefixTypeWithGroupConfigurationStat = prefixTypeWithGroupConfigurationStat
        }

        fun setPrefixKeyWithGroupConfigurationStat(prefixKeyWithGroupConfigurationStat: Boolean) = apply {
            this.prefixKeyWithGroupConfigurationStat = prefixKeyWithGroupConfigurationStat
        }

        fun setPrefixValueWithGroupConfigurationStat(prefixValueWithGroupConfigurationStat: Boolean) = apply {
            this.prefixValueWithGroupConfigurationStat = prefixValueWithGroupConfigurationStat
        }

        /**
         * Can be called more than once. Each call reads the current builder state and makes a new
         * Event with its own maps.
         */
        fun build(): Event {
            // An empty type becomes "unknownType". A non-empty type is cut to 100 characters, but
            // an empty key stays empty.
            val finalType = type.takeIf { it.isNotEmpty() }?.take(CONSTRAINTS_STRING_MAX_LENGTH) ?: DEFAULT_EVENT_TYPE
            val finalKey = key.take(CONSTRAINTS_STRING_MAX_LENGTH)
            // The throwable's class name is only appended when a value was set; with a null value
            // the response-time fallback is used.
            val finalValue = formatValue(value, throwable) ?: responseTimeInSeconds(durationInMs)
            val finalIdentity = identity?.take(CONSTRAINTS_STRING_MAX_LENGTH)
            val finalLine = line?.take(CONSTRAINTS_STRING_MAX_LENGTH)
            val finalOrder = order?.take(CONSTRAINTS_STRING_MAX_LENGTH)

            // The maps are left out here so the constructor's fresh empty HashMaps are used. The
            // cleaned copies are added below, so the builder's own maps are never shared.
            return Event(
                finalType,
                finalKey,
                finalValue,
                identity = finalIdentity,
                line = finalLine,
                order = finalOrder,
                durationInMs = durationInMs,
                isExplicitReport = explicitReport,
                triggerRealtimeTagsUpload = triggerRealtimeTagsUpload,
                installReferrerInKv = installReferrerInKv,
                prefixTypeWithGroupConfigurationStat = prefixTypeWithGroupConfigurationStat,
                prefixKeyWithGroupConfigurationStat = prefixKeyWithGroupConfigurationStat,
                prefixValueWithGroupConfigurationStat = prefixValueWithGroupConfigurationStat
            ).apply {

                this@Builder.kvStore?.let {
                    this.kvStore.putAll(parseBundleToConstraintStringValues(it))
                }

                this@Builder.anonymousKvStore?.let {
                    this.anonymousKvStore.putAll(parseBundleToConstraintStringValues(it))
                }

                this@Builder.verboseKvStore?.let {
                    this.verboseKvStore.putAll(parseBundleToConstraintStringValues(it))
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return super.toString()
    }

    /**
     * The write order here is the contract that Creator.createFromParcel reads back. Each map is
     * written as its size followed by key/value pairs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeInt(kvStore.size)
        for (entry in kvStore.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }

        dest.writeInt(anonymousKvStore.size)
        for (entry in anonymousKvStore.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }

        dest.writeInt(verboseKvStore.size)
        for (entry in verboseKvStore.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }

        dest.writeString(identity)
        dest.writeString(line)
        dest.writeString(order)
        // 0 marks a missing duration, otherwise 1 is followed by the value
        if (durationInMs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(durationInMs)
        }
        // Booleans are written as 1 or 0 and read back as "nonzero means true", in this same
        // order.
        dest.writeInt(if (isExplicitReport) 1 else 0)
        dest.writeInt(if (triggerRealtimeTagsUpload) 1 else 0)
        dest.writeInt(if (installReferrerInKv) 1 else 0)
        dest.writeInt(if (prefixTypeWithGroupConfigurationStat) 1 else 0)
        dest.writeInt(if (prefixKeyWithGroupConfigurationStat) 1 else 0)
        dest.writeInt(if (prefixValueWithGroupConfigurationStat) 1 else 0)
    }
}
