// Stand-in for obfuscated collection, range and time-unit helpers of outside libraries; each hands
// on to the Kotlin standard library or java.util.concurrent.TimeUnit.
package com.facebook.appevents

import time.duration.DurationUnit

object o_2 {
    fun <T> D(element: T): List<T> = listOf(element)

    fun p(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** [value] in [from] units converted to [to] units, with fractions. */
    fun s(value: Long, from: DurationUnit, to: DurationUnit): Double {
        val toPerFrom = to.timeUnit.convert(1, from.timeUnit)
        return if (toPerFrom > 0) value * toPerFrom.toDouble() else value / from.timeUnit.convert(1, to.timeUnit).toDouble()
    }

    /** [value] in [from] units converted to whole [to] units, saturating at Long.MIN_VALUE / MAX_VALUE. */
    fun t(value: Long, from: DurationUnit, to: DurationUnit): Long = to.timeUnit.convert(value, from.timeUnit)
}
