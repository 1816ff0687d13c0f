// Stand-in for an obfuscated duration helper of an outside library: builds time.duration.Duration
// raw values (value shl 1, lowest bit 0 for nanoseconds, 1 for milliseconds).
package com.facebook.appevents

object k {
    /** Raw value of [nanos] nanoseconds. */
    fun m(nanos: Long): Long = nanos shl 1

    /** Raw value of [millis] milliseconds. */
    fun k(millis: Long): Long = (millis shl 1) + 1

    /**
     * Raw value of [millis] milliseconds: kept as nanoseconds when that fits the nanosecond range,
     * otherwise clamped to the millisecond range (whose ends are the infinite durations).
     */
    fun l(millis: Long): Long =
        if (millis in -4611686018426L..4611686018426L) {
            m(millis * 1_000_000)
        } else {
            k(o_2.p(millis, -4611686018427387903L, 4611686018427387903L))
        }
}
