/*
 * Checks that two image filters send the expected uniform values to GL. It uses a Robolectric
 * shadow of GLES20 that records every uniform upload as text. RecordingGles hands out each
 * looked-up uniform name as the next index in names, so a later glUniform call can turn its
 * location back into a name. uploads keeps the calls in order. Both lists sit in a companion
 * object and outlive a single test, so clear() empties them before each one.
 */
package app.imagefilter

import android.graphics.PointF
import android.opengl.GLES20
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowGLES20

/** Gives each uniform name its own location and records uploads as "name=value". */
@Implements(GLES20::class)
class RecordingGles : ShadowGLES20() {
    companion object {
        val names = mutableListOf<String>()
        val uploads = mutableListOf<String>()

        @JvmStatic @Implementation
        fun glGetUniformLocation(program: Int, name: String): Int {
            // The location returned is this lookup's index in names, so the first lookup gets 0
            // and looking up the same name twice yields two distinct locations.
            names += name
            return names.size - 1
        }

        @JvmStatic @Implementation
        fun glUniform1f(location: Int, x: Float) { uploads += "${names[location]}=$x" }

        @JvmStatic @Implementation
        fun glUniform1i(location: Int, x: Int) { uploads += "${names[location]}=$x" }

        @JvmStatic @Implementation
        fun glUniform2fv(location: Int, count: Int, v: FloatArray, offset: Int) {
            // Records the vec2 that starts at offset, for example [0.5, 0.25] for the vignette
            // center.
            uploads += "${names[location]}=${v.copyOfRange(offset, offset + 2).contentToString()}"
        }

        @JvmStatic @Implementation
        fun glUniform3fv(location: Int, count: Int, v: FloatArray, offset: Int) {
            uploads += "${names[location]}=${v.copyOfRange(offset, offset + 3).contentToString()}"
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingGles::class])
class FilterTest {
    /**
     * The recorded lists are shared by every test in the JVM, so they are reset here, or one
     * test's uploads would appear in the next.
     */
    @Before fun clear() {
        RecordingGles.names.clear()
        RecordingGles.uploads.clear()
    }

    /**
     * Clears the global Koin context between tests, so each Robolectric run begins without one
     * left over from the previous test.
     */
    @After fun tearDown() { stopKoin() }

    /**
     * The aspect ratio is height over width: 1080 / 1920 = 0.5625.
     */
    @Test fun vignetteUploadsHeightOverWidthAndItsFieldsWhenDrawn() {
        val filter = VignetteFilter("vertex", "fragment")
        filter.center = PointF(0.5f, 0.25f)
        filter.radius = 0.75f
        filter.scale = 2f
        filter.ifNeedInit()
        filter.onOutputSizeChanged(1920, 1080)
        // Neither init nor the size change uploads anything yet, so values reach GL only inside
        // draw.
        assertEquals(listOf<String>(), RecordingGles.uploads)
        // One draw is expected to upload aspectRatio twice, then radius, scale and center, and
        // finally to set the inputImageTexture sampler to unit 0, all in that order.
        filter.draw(7)
        assertEquals(
            listOf("aspectRatio=0.5625", "aspectRatio=0.5625", "radius=0.75", "scale=2.0", "center=[0.5, 0.25]", "inputImageTexture=0"),
            RecordingGles.uploads
        )
    }

    @Test fun colorBalanceSendsItsShiftsAndPreserveLuminosityAsOneOrZero() {
        val filter = ColorBalanceFilter("vertex", "fragment")
        filter.shadows = floatArrayOf(0.1f, 0f, 0f)
        filter.midtones = floatArrayOf(0f, 0.2f, 0f)
        filter.highlights = floatArrayOf(0f, 0f, 0.3f)
        filter.preserveLuminosity = true
        // Drawing twice shows the flag in both states, and each draw appends its own set of
        // uploads.
        filter.draw(7)
        filter.preserveLuminosity = false
        filter.draw(7)
        // The three shifts go out as vec3 values in the order midtones, shadows, highlights, not
        // in the order they were set.
        assertEquals(
            listOf("midtonesShift=[0.0, 0.2, 0.0]", "shadowsShift=[0.1, 0.0, 0.0]", "highlightsShift=[0.0, 0.0, 0.3]"),
            RecordingGles.uploads.subList(0, 3)
        )
        // The boolean is sent through glUniform1i as 1 or 0, with one upload per draw.
        assertEquals(listOf("preserveLuminosity=1", "preserveLuminosity=0"), RecordingGles.uploads.filter { it.startsWith("preserve") })
    }
}
