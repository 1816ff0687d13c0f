/*
 * Drives the rating popup that HomeComposeActivity adds on a first start. The test clicks its
 * stars and buttons, then checks what it starts and whether submitted_rating is saved in AppPrefs.
 * Each test builds a fresh activity and idles the main looper so the popup fragment is attached.
 * It then takes the single RatePopupDialog from the fragment manager, and single() fails if there
 * is none or more than one.
 */
package app.popup

import android.content.Intent
import android.os.Looper
import android.view.View
import common.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefUtils
import snapedit.app.remove.R
import snapedit.app.remove.screen.home.HomeComposeActivity

/** The rate popup as the launcher shows it on a first start. */
@RunWith(RobolectricTestRunner::class)
class RatePopupDialogTest {
    private val activity = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }
    private val popup = activity.supportFragmentManager.fragments.filterIsInstance<RatePopupDialog>().single()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles after each click so that posted work, such as dismissal or an activity start, finishes
     * before the next click or assertion.
     */
    private fun click(vararg ids: Int) = ids.forEach {
        popup.requireView().findViewById<View>(it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads false when the flag was never written.
     */
    private fun submitted() = PrefUtils.getBoolean(AppPrefs.get(), "submitted_rating", false)

    @Test
    fun fiveStarsOpenStoreAndSave() {
        // Five stars followed by submit is expected to start an intent with a market: Uri.
        click(R.id.star_5, R.id.submit_button)
        assertEquals("market", shadowOf(activity).nextStartedActivity.data?.scheme)
        assertTrue(submitted())
        assertFalse(popup.isAdded)
    }

    @Test
    fun fewerStarsSendEmailAndSave() {
        // Four stars instead starts an ACTION_SENDTO email whose text is the product_message_mail
        // string filled with the argument shown.
        click(R.id.star_4, R.id.submit_button)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(activity.getString(R.string.product_message_mail, "7.5.6"), email.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(submitted())
        assertFalse(popup.isAdded)
    }

    @Test
    fun submitWithoutRatingAsksAndStays() {
        // Submitting with no star chosen shows the alert toast and keeps the popup. Later then
        // closes it without saving the flag.
        click(R.id.submit_button)
        assertEquals(activity.getString(R.string.text_alert_submit_rating), ShadowToast.getTextOfLatestToast())
        assertTrue(popup.isAdded)
        click(R.id.later_button)
        assertFalse(popup.isAdded)
        assertFalse(submitted())
    }
}
