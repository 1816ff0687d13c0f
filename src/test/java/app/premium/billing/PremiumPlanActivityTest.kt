/*
 * Tests PremiumPlanActivity against the billing client of the BillingRepository from Koin. It
 * covers the plans listed, the dialog on a failed purchase, and what a successful purchase saves,
 * shows and logs. buy() opens the screen, then calls the client's purchase listener directly with
 * an OK result and one Purchase, as the store would report it. Results are read from AppPrefs
 * through PrefUtils, from the latest AlertDialog, and from Robolectric's log records under the
 * AppEventsLogger and FirebaseAnalytics tags.
 */
package app.premium.billing

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import billing.BillingPlan
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import common.AppPrefs
import data.BillingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import prefs.PrefUtils
import shared.strings.SharedStrings
import snapedit.app.remove.R
import snapedit.app.remove.screen.premium.PremiumPlanActivity

@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup so that work the screen posts to the main looper, such as filling the plan
     * list, is done before the test reads it.
     */
    private fun open() = Robolectric.buildActivity(PremiumPlanActivity::class.java).setup().get().also { idle() }

    /**
     * Always wraps the most recently shown AlertDialog, so each call sees the dialog current at
     * that moment.
     */
    private fun dialog() = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

    /** Opens the screen, then the test hands in a purchase of [productId] as the store would. */
    private fun buy(productId: String) = open().also {
        // The repository instance is the one held by Koin's global context, so the listener called
        // here is the one the open screen registered.
        GlobalContext.get().get<BillingRepository>().billingClient
            .listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(Purchase(listOf(productId), "GPA.0001", "token-1")))
        idle()
    }

    /**
     * Joins every message under that tag into one string so that a substring check can find the
     * logged price wherever it is.
     */
    private fun loggedPurchase() = ShadowLog.getLogsForTag("AppEventsLogger").joinToString { it.msg }

    @Test
    fun listsTheCataloguePlansAndShowsTheStoreRefusal() {
        val activity = open()
        val plans = activity.findViewById<LinearLayout>(R.id.plan_list)
        // Each child of plan_list is expected to be a Button whose text names the plan and its
        // price.
        val words = List(plans.childCount) { (plans.getChildAt(it) as Button).text.toString() }
        assertEquals(
            listOf("Buy Premium weekly for \$2.99", "Buy Premium yearly for \$19.99", "Buy Premium lifetime for \$39.99"),
            words
        )
        // Buying the first plan here is expected to end in the oops / no_internet dialog and leave
        // the user not premium.
        plans.getChildAt(0).performClick()
        idle()
        assertEquals(activity.getString(R.string.oops), dialog().title)
        assertEquals(activity.getString(R.string.no_internet), dialog().message)
        assertFalse(PrefUtils.isPremium())
    }

    @Test
    fun boughtLifetimeIsSavedThankedLoggedAndOkClosesTheScreen() {
        val activity = buy("premium_lifetime")
        assertEquals(activity.getString(R.string.thank_you), dialog().title)
        val prefs = AppPrefs.get()
        // The purchase's product id, order id and token are each saved under their own key.
        assertEquals("premium_lifetime", PrefUtils.getString(prefs, "PRODUCT_ID"))
        assertEquals("GPA.0001", PrefUtils.getString(prefs, "ORDER_ID"))
        assertEquals("token-1", PrefUtils.getString(prefs, "PURCHASE_TOKEN"))
        assertTrue(PrefUtils.isPremium())
        assertTrue(PrefUtils.getBoolean(prefs, SharedStrings.isLifetimeKey, false))
        // The logged value 39.99 USD matches the lifetime price in the plan list, and the log text
        // is passed as the failure message.
        assertTrue(loggedPurchase(), loggedPurchase().contains(" 39.99 USD"))
        // Pressing OK on the thank-you dialog finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun boughtSubscriptionLogsItsPhasePriceAndIsNoLifetime() {
        // A weekly product makes the user premium without the lifetime flag, and the logged 2.99
        // USD matches the weekly price in the list.
        buy("premium_weekly")
        assertTrue(PrefUtils.isPremium())
        assertFalse(PrefUtils.getBoolean(AppPrefs.get(), SharedStrings.isLifetimeKey, false))
        assertTrue(loggedPurchase(), loggedPurchase().contains(" 2.99 USD"))
    }

    @Test
    fun planWithoutProductDetailsStartsNothing() {
        val activity = open()
        // A plan whose product details are null must start no purchase.
        activity.viewModel().purchase(activity, BillingPlan("premium_gone", null), true)
        idle()
        // The expected outcome is only the loading state going back to HideLoading: no dialog
        // appears and nothing is logged to FirebaseAnalytics.
        assertEquals(PlanUiState.HideLoading, activity.viewModel().uiState.value)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty())
    }
}
