// Stand-in for Google Play Billing's BillingClient. It answers unpaid: the products come from the
// catalogue file stubs/billing-catalogue.json, launchBillingFlow answers BILLING_UNAVAILABLE and
// no purchase is ever made or owned. Only test code hands in a purchase, through [listener].
package com.android.billingclient.api

import android.app.Activity
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class BillingClient(val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    /**
     * Calls the listener back at once on the calling thread with OK, while Play Billing connects
     * to its service and answers later.
     */
    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))

    /** Answers the catalogue's products among [productIds]. */
    fun queryProductDetailsAsync(productIds: List<String>, listener: ProductDetailsResponseListener) {
        // The catalogue is read anew on each query, and a missing or malformed file throws here,
        // where Play Billing reports failures through the listener's result.
        val catalogue = JSONArray(File(CATALOGUE).readText())
        val details = List(catalogue.length()) { product(catalogue.getJSONObject(it)) }
        listener.onProductDetailsResponse(
            BillingResult(BillingResponseCode.OK, ""), details.filter { it.productId in productIds })
    }

    fun queryPurchasesAsync(listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), emptyList())

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "The stand-in store sells nothing ($productId)")
    }

    private fun product(o: JSONObject) = ProductDetails(
        o.getString("productId"), o.getString("type"), o.getString("name"),
        if (o.has("micros")) ProductDetails.OneTimePurchaseOfferDetails(o.getLong("micros"), o.getString("currency")) else null,
        o.optJSONArray("offers")?.let { offers ->
            List(offers.length()) { i ->
                val offer = offers.getJSONObject(i)
                val phases = offer.getJSONArray("phases")
                ProductDetails.SubscriptionOfferDetails(
                    offer.optString("offerId").ifEmpty { null }, offer.getString("offerToken"),
                    ProductDetails.PricingPhases(List(phases.length()) { j ->
                        val phase = phases.getJSONObject(j)
                        ProductDetails.PricingPhase(phase.getLong("micros"), phase.getString("currency"))
                    }))
            }
        })

    companion object {
        /** Read from the working directory: the project folder in tests and runs. */
        const val CATALOGUE = "stubs/billing-catalogue.json"
    }
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}
