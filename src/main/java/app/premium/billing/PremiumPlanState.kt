package app.premium.billing

import billing.BillingPlan

/** The plans the premium screen shows and the kind of deal they make. */
class PremiumPlanState(private val plans: List<BillingPlan>? = null, private val type: PlanType = PlanType.DEFAULT) {
    fun billingPlans() = plans

    fun planType() = type
}

enum class PlanType { DEFAULT, LIMITED_DEAL }

sealed class PlanUiState {
    object HideLoading : PlanUiState()
    object PurchaseFailed : PlanUiState()
    object PurchaseSuccess : PlanUiState()
    object RestorePurchases : PlanUiState()
    object ShowLoading : PlanUiState()
}
