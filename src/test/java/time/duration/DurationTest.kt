/*
 * Tests Duration values built from raw nanosecond or millisecond encodings. They check ordering
 * across both units and signs, and addition across units and past the nanosecond range. They also
 * cover conversion to other units with clamping at the Long limits and the component text form.
 * INFINITE and NEG_INFINITE survive addition with finite values but throw when added to each
 * other.
 */
package time.duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DurationTest {
    private fun nanos(value: Long) = Duration(rawValueOfNanos(value))
    private fun millis(value: Long) = Duration(rawValueOfMillis(value))
    private val infinite = Duration(Duration.INFINITE)
    private val negInfinite = Duration(Duration.NEG_INFINITE)

    @Test fun comparesAcrossUnitsAndSigns() {
        // Raw values order these two pairs the wrong way round.
        assertTrue(nanos(4_000_000_000_000_000_000) < millis(4_611_686_018_427))
        assertTrue(nanos(-4_000_000_000_000_000_000) > millis(-4_611_686_018_427))
        assertTrue(millis(-1) < nanos(1))
    }

    @Test fun plusMixesUnitsOverflowsIntoMillisAndKeepsInfinities() {
        assertEquals(nanos(7_500_000), millis(5) + nanos(2_500_000))
        // Each addend is 4,000,000,000,000 ms, so the pair makes the 8,000,000,000,000 ms
        // expected.
        val sum = nanos(4_000_000_000_000_000_000) + nanos(4_000_000_000_000_000_000)
        assertEquals(millis(8_000_000_000_000), sum)
        assertEquals(nanos(3_000_000), millis(1) + millis(2))
        assertEquals(infinite, infinite + nanos(1))
        assertEquals(negInfinite, nanos(1) + negInfinite)
        assertThrows(IllegalArgumentException::class.java) { infinite + negInfinite }
    }

    @Test fun convertsToDoubleAndSaturatedLong() {
        assertEquals(1.5, nanos(1_500_000).toDouble(DurationUnit.MILLISECONDS), 0.0)
        assertEquals(3000.0, millis(3).toDouble(DurationUnit.MICROSECONDS), 0.0)
        // 2,999,999,999 ns is 2.999999999 s, and the expected 2 shows truncation toward zero
        // rather than rounding.
        assertEquals(2L, nanos(2_999_999_999).toLong(DurationUnit.SECONDS))
        // 4,611,686,018,427,000 ms is about 4.6e21 ns, far past Long.MAX_VALUE, so the result
        // clamps there.
        assertEquals(Long.MAX_VALUE, millis(4_611_686_018_427_000).toLong(DurationUnit.NANOSECONDS))
        assertEquals(Long.MIN_VALUE, negInfinite.toLong(DurationUnit.DAYS))
    }

    @Test fun toStringWritesComponents() {
        // 86,405 s is one 86,400 s day plus 5 s, and the zero hours and minutes between are still
        // written.
        assertEquals("1d 0h 0m 5s", nanos(86_405_000_000_000).toString())
        assertEquals("1.5ms", nanos(1_500_000).toString())
        assertEquals("-(1h 30m)", nanos(-5_400_000_000_000).toString())
        assertEquals("4.5s", millis(4_500).toString())
        assertEquals("1.005ms", nanos(1_005_000).toString())
    }
}
