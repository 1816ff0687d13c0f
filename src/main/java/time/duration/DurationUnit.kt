package time.duration

import java.util.concurrent.TimeUnit

/** The units a [Duration] can be read in, each with the [TimeUnit] it converts through. */
enum class DurationUnit(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS)
}

/** [value] in [from] units converted to [to] units, with fractions. */
fun convertDurationUnit(value: Long, from: DurationUnit, to: DurationUnit): Double {
    val toPerFrom = to.timeUnit.convert(1, from.timeUnit)
    return if (toPerFrom > 0) value * toPerFrom.toDouble() else value / from.timeUnit.convert(1, to.timeUnit).toDouble()
}

/** [value] in [from] units converted to whole [to] units, saturating at Long.MIN_VALUE / MAX_VALUE. */
fun convertDurationUnitOverflow(value: Long, from: DurationUnit, to: DurationUnit): Long = to.timeUnit.convert(value, from.timeUnit)
