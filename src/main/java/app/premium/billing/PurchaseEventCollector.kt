/*
 * Reacts to values emitted by a flow on the premium plan screen, and type decides how each value
 * is read. With type 0, the value is a list of Play purchases. A non-empty list leads to Firebase
 * success events, a Facebook purchase log through the view model and a thank-you dialog. With any
 * other type, the value is a PlanUiState, and each state maps to a loading update, a dialog or a
 * call on the activity. The casts are unchecked, so each instance must be attached to a flow of
 * the matching kind.
 */
package app.premium.billing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.DialogAction
import core.AppState
import kotlinx.coroutines.flow.FlowCollector
import snapedit.app.remove.R
import snapedit.app.remove.screen.premium.PremiumPlanActivity

class PurchaseEventCollector(
    val activity: PremiumPlanActivity,
    val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val purchases = value as List<Purchase>
                if (purchases.isNotEmpty()) {
                    // Only the first product of the first purchase is reported. When there is
                    // none, every event gets an empty string as its product id.
                    val productId = purchases.first().products.firstOrNull()
                    val popupBundle = Bundle()
                    popupBundle.putAll(bundleOf("product_id" to (productId ?: "")))
                    Firebase.analytics.logEvent("POPUP_PURCHASED_SUCCESSFULLY", popupBundle)
                    val planBundle = Bundle()
                    planBundle.putAll(bundleOf("product_id" to (productId ?: "")))
                    Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASED_SUCCESS", planBundle)
                    // This is read when the value is emitted, so it uses the plan type the view
                    // model holds when the purchase arrives.
                    if (activity.viewModel().isLimitedDeal()) {
                        Firebase.analytics.logEvent(
                            "LIMITED_DEAL_SCREEN_SUCCESS_PROMOTIONAL",
                            bundleOf("product_id" to (productId ?: ""))
                        )
                    }
                    // Passing an empty id finds no plan in logPurchaseEvent, so no Facebook
                    // purchase is logged.
                    activity.viewModel().logPurchaseEvent(productId ?: "")
                    AppState.showMessageDialog(
                        activity, activity.getString(R.string.thank_you),
                        activity.getString(R.string.purchase_completed),
                        action = DismissAction(activity, 0)
                    )
                }
            }

            else -> when (value as PlanUiState) {
                PlanUiState.HideLoading -> {
                    activity.updateLoading("")
                }

                // The same no-internet message is shown for every failed launch, whatever the
                // billing response code was.
                PlanUiState.PurchaseFailed -> {
                    AppState.showMessageDialog(
                        activity, activity.getString(R.string.oops),
                        activity.getString(R.string.no_internet),
                        action = DialogAction(16)
                    )
                }

                PlanUiState.PurchaseSuccess -> {
                    activity.onPurchaseSuccess()
                }

                PlanUiState.RestorePurchases -> {
                    activity.onRestorePurchases()
                }

                PlanUiState.ShowLoading -> {
                    activity.updateLoading(activity.getString(R.string.please_wait))
                }
            }
        }
    }
}
