package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * One of the app's products and, when the store knows it, its details. A special offer is a
 * subscription offer with an offer id (a promotion); the default offer is the base plan.
 */
class BillingPlan(private val id: String, private val details: ProductDetails?) {
    fun productId() = id

    fun productDetails() = details

    fun isOneTimePurchase() = details?.productType == BillingClient.ProductType.INAPP

    fun specialOfferDetails() = details?.subscriptionOfferDetails?.firstOrNull { it.offerId != null }

    fun hasSpecialOffer() = specialOfferDetails() != null

    fun defaultOfferDetails() = details?.subscriptionOfferDetails?.firstOrNull { it.offerId == null }

    /** The base plan's recurring price. */
    fun pricingPhase() = defaultOfferDetails()?.pricingPhases?.pricingPhaseList?.lastOrNull()

    fun priceAmountMicros() = pricingPhase()?.priceAmountMicros ?: 0L
}
