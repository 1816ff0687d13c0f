/*
 * Tests the launcher HomeComposeActivity. The rate popup is added on start until submitted_rating
 * is saved, and the launcher's buttons start the right screens. The picture flow is followed end
 * to end. The pick button starts an ACTION_GET_CONTENT request, and the test answers it with a
 * content Uri whose bytes are registered on the shadow content resolver. The activity copies those
 * bytes into filesDir and starts EnhanceImageActivity with the copy's path.
 */
package snapedit.app.remove.screen.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.popup.RatePopupDialog
import common.AppPrefs
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefUtils
import snapedit.app.remove.R
import snapedit.app.remove.screen.enhance.EnhanceImageActivity
import snapedit.app.remove.screen.video.enhance.VideoEnhancerActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeComposeActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles after setup so the popup fragment the activity adds has been attached before it is
     * counted.
     */
    private fun start() = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun ratePopups(activity: HomeComposeActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RatePopupDialog>()

    @Test
    fun ratePopupShowsOnlyUntilRatingSubmitted() {
        assertEquals(1, ratePopups(start()).size)
        // Each start() builds a new activity, so the second one reads the flag saved here and adds
        // no popup.
        PrefUtils.putBoolean(AppPrefs.get(), "submitted_rating", true)
        assertEquals(0, ratePopups(start()).size)
    }

    @Test
    fun buttonsOpenEnhanceOnCopiedPictureAndVideoScreen() {
        val activity = start()
        val uri = Uri.parse("content://pictures/1")
        // Registers three known bytes so the test can compare them with the copied file afterward.
        shadowOf(activity.contentResolver).registerInputStream(uri, byteArrayOf(1, 2, 3).inputStream())
        activity.findViewById<View>(R.id.pick_picture_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        val enhance = shadowOf(activity).nextStartedActivity
        assertEquals(EnhanceImageActivity::class.java.name, enhance.component?.className)
        // The path extra must be present, and the !! fails the test if it is missing.
        val copy = File(enhance.getStringExtra(EnhanceImageActivity.EXTRA_IMAGE_PATH)!!)
        // The copy is expected directly in filesDir, holding the same bytes as the picked content.
        assertEquals(activity.filesDir, copy.parentFile)
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.readBytes())

        activity.findViewById<View>(R.id.video_enhancer_button).performClick()
        assertEquals(VideoEnhancerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
