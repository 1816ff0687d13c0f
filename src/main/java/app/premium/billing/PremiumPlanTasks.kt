package app.premium.billing

import auth.AuthRepository
import billing.BillingPlan
import com.android.billingclient.api.Purchase
import common.AppPrefs
import config.Analytics
import data.BillingRepository
import prefs.PrefUtils
import shared.strings.SharedStrings

/** Stores what JwtTokenManager reads for pricing plan v2: the flag and, when on, the user id. */
suspend fun loadAuthConfig(authRepository: AuthRepository) {
    val isPricingPlanV2 = Analytics.config.isPricingPlanV2
    PrefUtils.putBoolean(AppPrefs.get(), "IS_PRICING_PLAN_V2", isPricingPlanV2)
    if (isPricingPlanV2) PrefUtils.putString(AppPrefs.get(), "USER_ID", authRepository.userId())
}

/**
 * Purchases owned when the screen opens ask it to restore them; each newly completed purchase is
 * saved, sent to the screen on the purchases channel and reported as PurchaseSuccess.
 */
suspend fun collectPurchases(billingRepository: BillingRepository, viewModel: PremiumPlanViewModel) {
    if (billingRepository.ownedPurchases().isNotEmpty()) viewModel.uiState.value = PlanUiState.RestorePurchases
    billingRepository.purchases.collect { purchases ->
        purchases.forEach { savePurchase(it, billingRepository) }
        viewModel.eventChannel.send(purchases)
        viewModel.uiState.value = PlanUiState.PurchaseSuccess
    }
}

/** Grants premium (and lifetime for a one-time product) and keeps the purchase the auth code sends. */
fun savePurchase(purchase: Purchase, billingRepository: BillingRepository) {
    val prefs = AppPrefs.get()
    val productId = purchase.products.first()
    PrefUtils.putString(prefs, "PRODUCT_ID", productId)
    PrefUtils.putString(prefs, "ORDER_ID", purchase.orderId)
    PrefUtils.putString(prefs, "PURCHASE_TOKEN", purchase.purchaseToken)
    PrefUtils.putBoolean(prefs, PrefUtils.PREMIUM_KEY, true)
    if (billingRepository.isOneTimeProduct(productId)) PrefUtils.putBoolean(prefs, SharedStrings.isLifetimeKey, true)
}

/** Asks the store for the plans again, showing the loading text meanwhile. */
suspend fun refreshPlans(viewModel: PremiumPlanViewModel) {
    viewModel.uiState.value = PlanUiState.ShowLoading
    viewModel.billingRepository.refresh()
    viewModel.uiState.value = PlanUiState.HideLoading
}

/** Puts the store's plans on the screen; a plan with a special offer makes it a limited deal. */
suspend fun mapPlans(plans: List<BillingPlan>, viewModel: PremiumPlanViewModel) {
    val type = if (plans.any { it.hasSpecialOffer() }) PlanType.LIMITED_DEAL else PlanType.DEFAULT
    viewModel.planState.value = PremiumPlanState(plans, type)
}
