// Stand-in for Google Play Billing's ProductDetails: a catalogue product with its one-time offer
// or its subscription offers and their pricing phases.
package com.android.billingclient.api

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class ProductDetails(
    val productId: String,
    val productType: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    open class Price(val priceAmountMicros: Long, val priceCurrencyCode: String) {
        /** The price as shoppers read it, e.g. "$4.99". */
        val formattedPrice: String = NumberFormat.getCurrencyInstance(Locale.US).run {
            currency = Currency.getInstance(priceCurrencyCode)
            format(priceAmountMicros / 1e6)
        }
    }

    class OneTimePurchaseOfferDetails(micros: Long, currency: String) : Price(micros, currency)

    class PricingPhase(micros: Long, currency: String) : Price(micros, currency)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class SubscriptionOfferDetails(val offerId: String?, val offerToken: String, val pricingPhases: PricingPhases)
}
