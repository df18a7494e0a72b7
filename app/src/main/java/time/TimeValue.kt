package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A boxed kotlin [Duration]: `raw` is its raw value, the amount shifted left by one with the low
 * bit telling the unit (0 nanoseconds, 1 milliseconds).
 */
class TimeValue(@JvmField val raw: Long) {
    companion object {
        /**
         * The largest nanosecond count Duration keeps in nanosecond form; beyond it the
         * millisecond form is used.
         */
        private const val MAX_NANOS = 4611686018426999999L

        @JvmStatic
        fun of(duration: Duration): TimeValue {
            val nanos = duration.inWholeNanoseconds
            // For example, 5 ms is 5,000,000 ns, stored as 10,000,000 with low bit 0.
            return if (nanos in -MAX_NANOS..MAX_NANOS) TimeValue(nanos shl 1)
            else TimeValue((duration.inWholeMilliseconds shl 1) + 1)
        }

        @JvmStatic
        fun ofMillis(millis: Long): TimeValue = of(millis.milliseconds)

        @JvmStatic
        fun toDuration(raw: Long): Duration =
            if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

        /** `Duration.toString`: for example "1m 5s" or "250ms". */
        @JvmStatic
        fun format(raw: Long): String = toDuration(raw).toString()
    }
}
