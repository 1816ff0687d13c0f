package time.duration

import text.Padding

/**
 * A span of time kept in a single [Long]: the upper bits hold the value, the lowest bit tells whether
 * that value is in nanoseconds (0) or in milliseconds (1).
 *
 * equals and hashCode are generated from [rawValue].
 */
@JvmInline
public value class Duration(val rawValue: Long) : Comparable<Duration> {

    /**
     * Compares this [Duration] with the specified [other] duration for order.
     * Returns zero if this duration is equal to the specified [other] value,
     * a negative number if it's less than [other], or a positive number
     * if it's greater than [other].
     */
    public override operator fun compareTo(other: Duration): Int {
        // The xor is negative exactly when the signs differ, and its lowest bit is set exactly
        // when the units differ.
        val signs = rawValue xor other.rawValue
        // Same sign but different units: order by the unit bit, mirrored for negative values.
        if (signs >= 0L && (signs.toInt() and 1) != 0) {
            // For positive values, any millisecond-unit value ranks above any nanosecond-unit
            // value of the same sign. For negative values the order is reversed.
            val unitDifference = unitDiscriminator - other.unitDiscriminator
            return if (rawValue < 0L) -unitDifference else unitDifference
        }
        // With the same unit or opposite signs, the raw longs order correctly, since the sign is
        // in the top bit and the unit is in the lowest bit.
        return rawValue.compareTo(other.rawValue)
    }

    /**
     * Adds the value of the specified [other] duration to this duration and returns
     * the result of that addition.
     *
     * If one of durations is [infinite][isInfinite] and the other is finite, the result is the infinite duration.
     * It is illegal to add durations of opposite infinite values resulting in an undefined duration,
     * this method throws an [IllegalArgumentException] in that case.
     *
     * Adding an infinite duration to itself is idempotent and returns that infinite duration.
     */
    public operator fun plus(other: Duration): Duration {
        if (isInfinite()) {
            // Opposite infinities have raw values of opposite sign, so their xor is negative.
            if (other.isInfinite() && (other.rawValue xor rawValue) < 0L) {
                throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
            }
            // This path covers both adding the same infinity and adding a finite value.
            return this
        }
        if (other.isInfinite()) {
            return other
        }
        val unit = unitDiscriminator
        val result: Long
        if (unit == other.unitDiscriminator) {
            val sum = value + other.value
            result = if (unit == 0) {
                // Nanosecond sums inside this range go to rawValueOfNanos. Larger sums are divided
                // by 1000000 into whole milliseconds before rawValueOfMillis, which drops the rest
                // below a millisecond.
                // For example, 4611686018427000000 becomes 4611686018427.
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) rawValueOfNanos(sum) else rawValueOfMillis(sum / 1000000)
            } else {
                rawValueOfMillisNormalized(sum)
            }
        } else {
            // With mixed units, the millisecond operand is always passed first.
            result = if (unit == 1) addMillisAndNanos(value, other.value) else addMillisAndNanos(other.value, value)
        }
        return Duration(result)
    }

    /**
     * Returns the value of this duration expressed in [Double] number of units of the specified [unit].
     *
     * Infinite durations give [Double.POSITIVE_INFINITY] or [Double.NEGATIVE_INFINITY].
     */
    public fun toDouble(unit: DurationUnit): Double =
        if (rawValue == INFINITE) {
            Double.POSITIVE_INFINITY
        } else if (rawValue == NEG_INFINITE) {
            Double.NEGATIVE_INFINITY
        } else {
            // A clear unit bit means the value is in nanoseconds, and a set bit means
            // milliseconds.
            convertDurationUnit(value, if (unitDiscriminator == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS, unit)
        }

    /**
     * Returns the value of this duration expressed in [Long] number of units of the specified [unit].
     *
     * Infinite durations give [Long.MAX_VALUE] or [Long.MIN_VALUE].
     */
    public fun toLong(unit: DurationUnit): Long =
        if (rawValue == INFINITE) {
            Long.MAX_VALUE
        } else if (rawValue == NEG_INFINITE) {
            Long.MIN_VALUE
        } else {
            convertDurationUnitOverflow(value, if (unitDiscriminator == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS, unit)
        }

    /**
     * The part of this duration below a whole second, in nanoseconds; zero for infinite durations.
     */
    public val nanosecondsComponent: Int
        get() = if (isInfinite()) {
            0
        } else {
            (if (unitDiscriminator == 1) value % 1000 * 1000000 else value % 1000000000).toInt()
        }

    /**
     * Returns a string such as `1d 2h 3m 4.5s`. A negative duration with several components
     * is written in parentheses after the sign, such as `-(1h 30m)`.
     */
    public override fun toString(): String {
        val raw = rawValue
        if (raw == 0L) return "0s"
        if (raw == INFINITE) return "Infinity"
        if (raw == NEG_INFINITE) return "-Infinity"

        val isNegative = raw < 0L
        val builder = StringBuilder()
        if (isNegative) {
            builder.append('-')
        }
        // Negation keeps the unit, so all components below are read from a non-negative value.
        val absolute = if (raw < 0L) -this else this
        val days = absolute.toLong(DurationUnit.DAYS)
        val hours = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.HOURS) % 24).toInt()
        val minutes = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.MINUTES) % 60).toInt()
        val seconds = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.SECONDS) % 60).toInt()
        val nanoseconds = absolute.nanosecondsComponent

        val hasDays = days != 0L
        val hasHours = hours != 0
        val hasMinutes = minutes != 0
        val hasSeconds = seconds != 0 || nanoseconds != 0

        var components = 0
        if (hasDays) {
            builder.append(days)
            builder.append('d')
            components = 1
        }
        // Hours are written, even as 0h, when days come before smaller parts. One day and 5
        // seconds prints "1d 0h 0m 5s".
        if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
            if (components++ > 0) builder.append(' ')
            builder.append(hours)
            builder.append('h')
        }
        if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
            if (components++ > 0) builder.append(' ')
            builder.append(minutes)
            builder.append('m')
        }
        if (hasSeconds) {
            if (components++ > 0) builder.append(' ')
            // Below one second, with no larger part, the output switches to ms, us or ns. For
            // example, 1500000 ns prints "1.5ms".
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanoseconds >= 1000000) {
                    builder.appendFractional(nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false)
                } else if (nanoseconds >= 1000) {
                    builder.appendFractional(nanoseconds / 1000, nanoseconds % 1000, 3, "us", false)
                } else {
                    builder.append(nanoseconds)
                    builder.append("ns")
                }
            } else {
                builder.appendFractional(seconds, nanoseconds, 9, "s", false)
            }
        }
        if (isNegative && components > 1) {
            // Index 1 is just after the '-', giving "-(1h 30m)". A single component gets no
            // parentheses, as in "-5s".
            builder.insert(1, '(').append(')')
        }
        return builder.toString()
    }

    public companion object {
        const val ZERO = 0

        init {
            // Read for its class initialization only.
            DurationChecks.enabled
        }

        /** Raw value of the positive infinite duration. */
        val INFINITE: Long = rawValueOfMillis(4611686018427387903L)

        /** Raw value of the negative infinite duration. */
        val NEG_INFINITE: Long = rawValueOfMillis(-4611686018427387903L)

        /** Adds a value in milliseconds and one in nanoseconds, returning the raw result. */
        private fun addMillisAndNanos(millis: Long, nanos: Long): Long {
            val nanosPerMilli = 1000000L
            val nanosAsMillis = nanos / nanosPerMilli
            val totalMillis = millis + nanosAsMillis
            // The total stays in nanoseconds when its millisecond count is inside this range. For
            // example, 5 ms plus 2500000 ns gives nanosAsMillis 2, totalMillis 7, and 7500000
            // passed to rawValueOfNanos.
            return if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                rawValueOfNanos(totalMillis * nanosPerMilli + (nanos - nanosAsMillis * nanosPerMilli))
            } else {
                rawValueOfMillis(totalMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Appends [whole], then the [fractional] digits padded to [fractionalSize] without trailing zeros,
         * then [unit]. Unless fewer than three digits remain and [alwaysGroup] is false, the digits are
         * cut to a whole group of three.
         */
        private fun StringBuilder.appendFractional(
            whole: Int,
            fractional: Int,
            fractionalSize: Int,
            unit: String,
            alwaysGroup: Boolean
        ) {
            append(whole)
            if (fractional != 0) {
                append('.')
                // Padding to the full width keeps place value. For example, 5000 in six digits is
                // "005000", so 1005000 ns prints "1.005ms".
                val fractionalString = Padding.padToLength(fractionalSize, fractional.toString())
                val lastNonZero = fractionalString.indexOfLast { it != '0' }
                val nonZeroDigits = lastNonZero + 1
                // Fractions with fewer than three significant digits are kept as they are, giving
                // "4.5s" rather than "4.500s".
                if (!alwaysGroup && nonZeroDigits < 3) {
                    append(fractionalString, 0, nonZeroDigits)
                } else {
                    // The kept digits are rounded up to a multiple of three. For example,
                    // "123400000" keeps six digits and prints "1.123400s".
                    append(fractionalString, 0, (lastNonZero + 3) / 3 * 3)
                }
            }
            append(unit)
        }
    }

    /**
     * The arithmetic shift keeps the sign of the value.
     */
    private val value: Long get() = rawValue shr 1
    private val unitDiscriminator: Int get() = rawValue.toInt() and 1

    /** Duration is either negative infinite, or positive infinite. */
    public fun isInfinite(): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE

    /**
     * Returns this duration with the opposite sign, keeping its unit.
     */
    public operator fun unaryMinus(): Duration {
        DurationChecks.enabled
        // For example, raw 7 (value 3, milliseconds) becomes -5, which is value -3 with the low
        // bit still set.
        return Duration(((-value) shl 1) + unitDiscriminator)
    }
}
