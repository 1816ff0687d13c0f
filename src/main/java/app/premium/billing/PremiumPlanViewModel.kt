/*
 * Drives a premium plan screen: it holds the current plan data and screen state, starts the Google
 * Play billing flow for a chosen plan, and reports purchases to Facebook app events. On creation
 * it starts two coroutines in viewModelScope. One loads auth config on the IO dispatcher and the
 * other collects purchases through base-class helpers. refresh and onPlansChanged also hand their
 * work to helpers in new coroutines. If the billing flow fails to launch, uiState is set to
 * PurchaseFailed, which a screen collector turns into a dialog. logPurchaseEvent reads planState,
 * so it finds a plan only after the plan list has been mapped into that state.
 */
package app.premium.billing

import android.app.Activity
import android.app.Application
import android.support.v4.media.session.a_2
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import billing.BillingPlan
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.bumptech.glide.f_2
import com.facebook.appevents.AppEventsLogger
import com.iab.omid.library.inmobi.publisher.ekcm.TNyl
import core.BaseViewModel
import data.BillingRepository
import data.StateRepository
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import snapedit.app.remove.error.PurchaseFailedException

class PremiumPlanViewModel(
    savedStateHandle: StateRepository,
    billingRepository: BillingRepository,
    application: Application,
    authRepository: AuthRepository,
) : BaseViewModel(savedStateHandle, billingRepository, application, authRepository) {

    /**
     * Holds the current plan data. isLimitedDeal and logPurchaseEvent read its value directly, so
     * they see whatever was mapped in last.
     */
    val planState = MutableStateFlow(PremiumPlanState())

    val events = MutableLiveData<Any?>()
    val eventChannel = Channel<Any?>()
    /**
     * Starts at HideLoading. purchase moves it to PurchaseFailed when the billing flow cannot be
     * launched.
     */
    val uiState = MutableStateFlow<PlanUiState>(PlanUiState.HideLoading)

    init {
        // Runs off the main thread, apart from the purchase collection started next, so the two
        // may finish in either order.
        viewModelScope.launch(Dispatchers.IO) { loadAuthConfig(authRepository) }
        viewModelScope.launch { collectPurchases(billingRepository, this@PremiumPlanViewModel) }
    }

    fun refresh() {
        viewModelScope.launch { refreshPlans(this@PremiumPlanViewModel) }
    }

    override fun onPlansChanged(purchaseToBillingPlans: List<BillingPlan>) {
        viewModelScope.launch { mapPlans(purchaseToBillingPlans, this@PremiumPlanViewModel) }
    }

    fun purchase(activity: Activity, billingPlan: BillingPlan, allowOffer: Boolean) {
        // A plan without product details cannot build billing params, so the call returns without
        // doing anything.
        val productDetails = billingPlan.productDetails() ?: return
        f_2.u0(billingPlan.productId()).N()
        f_2.t0(billingPlan.productId()).N()
        if (isLimitedDeal()) {
            a_2.V(billingPlan.productId()).N()
        }
        // If the chosen offer details are missing or carry no token, the value falls back to the
        // constant after the elvis operator.
        val offerToken = when {
            billingPlan.hasSpecialOffer() && (!billingPlan.hasSpecialOffer() || !allowOffer) -> {
                billingPlan.specialOfferDetails()?.offerToken
            }
            else -> billingPlan.defaultOfferDetails()?.offerToken
        } ?: TNyl.VwbmG
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        // The offer token is set only for plans that are not one-time purchases.
                        if (!billingPlan.isOneTimePurchase()) {
                            setOfferToken(offerToken)
                        }
                    }
                    .build()
            ),
        ).build()
        // Only whether the flow could be launched is checked here; any non-OK response code goes
        // to the failure branch below.
        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (result.responseCode != BillingResponseCode.OK) {
            val e =
                PurchaseFailedException("Unable to purchase product ${billingPlan.productId()}, error: ${result.debugMessage}")
            Yf.c_2.a.f(e)
            f_2.j0(result.responseCode, billingPlan.productId()).N()
            // Observers of uiState receive PurchaseFailed. A StateFlow does not emit again a value
            // equal to the one it already holds, so a second failure in a row sends no new event.
            uiState.update { PlanUiState.PurchaseFailed }
            f_2.h0(billingPlan.productId()).N()
        }
    }

    fun isLimitedDeal() = planState.value.planType() == PlanType.LIMITED_DEAL

    fun logPurchaseEvent(productId: String) {
        // runCatching catches any exception, such as Currency.getInstance rejecting an empty or
        // unknown code, so callers never see an exception from this method.
        runCatching {
            // The return inside the inline runCatching exits logPurchaseEvent itself, so an
            // unknown product id logs nothing.
            val billingPlan =
                planState.value.billingPlans()?.firstOrNull { it.productId() == productId }
                    ?: return

            val itemsParam = bundleOf(
                "fb_content_type" to "product",
                "fb_content_id" to billingPlan.productId(),
            )

            // Converts micros to units: 4_990_000 micros gives 4.99f, which becomes BigDecimal
            // 4.99. A one-time plan without offer details logs 0.
            val price = when {
                billingPlan.isOneTimePurchase() -> billingPlan
                    .productDetails()
                    ?.oneTimePurchaseOfferDetails
                    ?.let { it.priceAmountMicros / 1_000_000f }
                    ?: 0f

                else -> billingPlan.priceAmountMicros() / 1_000_000f
            }.toBigDecimal()

            val currency = when {
                billingPlan.isOneTimePurchase() -> {
                    Currency.getInstance(
                        billingPlan.productDetails()
                            ?.oneTimePurchaseOfferDetails
                            ?.priceCurrencyCode ?: ""
                    )
                }

                else -> {
                    Currency.getInstance(billingPlan.pricingPhase()?.priceCurrencyCode)
                }
            }
            AppEventsLogger.newLogger(application)
                .logPurchase(price, currency, itemsParam)
        }
    }
}
