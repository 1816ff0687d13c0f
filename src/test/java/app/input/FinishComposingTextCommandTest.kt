/*
 * Checks that finishing composition sets both composition bounds of an EditingBuffer to -1,
 * whatever range they held before.
 */
package app.input

import org.junit.Assert.assertEquals
import org.junit.Test

class FinishComposingTextCommandTest {
    @Test fun clearsTheComposition() {
        val buffer = EditingBuffer()
        buffer.compositionStart = 2
        buffer.compositionEnd = 5
        FinishComposingTextCommand().apply(buffer)
        assertEquals(-1, buffer.compositionStart)
        assertEquals(-1, buffer.compositionEnd)
    }
}
