/*
 * Tests SelectTierDialog on a bare FragmentActivity. Its next button notifies the listener once
 * and dismisses the dialog. A child SelectTierBlock appears in R.id.block only when the remote
 * config asks for it, and clicking the block opens PremiumPlanActivity. Analytics.configFlow is
 * global state, so tearDown resets it to a default RemoteConfig before the next test.
 */
package app.popup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import config.Analytics
import config.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snapedit.app.remove.R
import snapedit.app.remove.screen.premium.PremiumPlanActivity

@RunWith(RobolectricTestRunner::class)
class SelectTierDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val dialog = SelectTierDialog()

    @After
    fun tearDown() {
        // Without this reset, the config a test sets would carry over into the next test.
        Analytics.configFlow.value = RemoteConfig()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show() {
        dialog.show(activity.supportFragmentManager, null)
        // Idling lets the fragment transaction commit, so requireView() and the child fragment
        // manager are ready.
        idle()
    }

    @Test
    fun nextTellsListenerAndCloses() {
        var next = 0
        dialog.listener = object : SelectTierListener {
            override fun onClickNext() { next++ }
        }
        show()
        dialog.requireView().findViewById<View>(R.id.next_button).performClick()
        idle()
        // Exactly one call is expected, so a listener notified twice would fail here.
        assertEquals(1, next)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun blockShownWhenConfigAsksAndOpensPremium() {
        Analytics.configFlow.value = RemoteConfig(removeAdsButton = false)
        show()
        // With this config the block is not added at show time.
        assertNull(dialog.childFragmentManager.findFragmentById(R.id.block))
        // The dialog reacts to a later config emitted while it is shown, not just to the value it
        // saw when it opened.
        Analytics.configFlow.value = RemoteConfig(randomSelectAd = true)
        idle()
        val block = dialog.childFragmentManager.findFragmentById(R.id.block) as SelectTierBlock
        block.requireView().performClick()
        assertEquals(PremiumPlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
