package time.duration

// Duration raw values: value shl 1, lowest bit 0 for nanoseconds, 1 for milliseconds.

/** Raw value of [nanos] nanoseconds. */
fun rawValueOfNanos(nanos: Long): Long = nanos shl 1

/** Raw value of [millis] milliseconds. */
fun rawValueOfMillis(millis: Long): Long = (millis shl 1) + 1

/**
 * Raw value of [millis] milliseconds: kept as nanoseconds when that fits the nanosecond range,
 * otherwise clamped to the millisecond range (whose ends are the infinite durations).
 */
fun rawValueOfMillisNormalized(millis: Long): Long =
    if (millis in -4611686018426L..4611686018426L) {
        rawValueOfNanos(millis * 1_000_000)
    } else {
        rawValueOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }
