package data

import billing.BillingPlan
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The store as the app sees it: the plans of the app's products and the purchases made. */
class BillingRepository {
    val plans = MutableStateFlow<List<BillingPlan>>(emptyList())

    /** Purchases completed through the billing flow. */
    val purchases = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = 8)

    val billingClient = BillingClient { result, list ->
        if (result.responseCode == BillingResponseCode.OK && list != null) purchases.tryEmit(list)
    }

    /** Loads the plans; a product the store does not know gets a plan without details. */
    suspend fun refresh() {
        if (!connect()) return
        val details: List<ProductDetails> = suspendCoroutine { c ->
            billingClient.queryProductDetailsAsync(PRODUCTS.keys.toList()) { _, list -> c.resume(list) }
        }
        plans.value = PRODUCTS.keys.map { id -> BillingPlan(id, details.firstOrNull { it.productId == id }) }
    }

    /** The purchases the user owns. */
    suspend fun ownedPurchases(): List<Purchase> = if (!connect()) emptyList() else suspendCoroutine { c ->
        billingClient.queryPurchasesAsync { _, list -> c.resume(list) }
    }

    fun isOneTimeProduct(productId: String) = PRODUCTS[productId] == BillingClient.ProductType.INAPP

    private suspend fun connect(): Boolean = suspendCoroutine { c ->
        billingClient.startConnection { c.resume(it.responseCode == BillingResponseCode.OK) }
    }

    companion object {
        /** The app's products and their types. */
        val PRODUCTS = mapOf(
            "premium_weekly" to BillingClient.ProductType.SUBS,
            "premium_yearly" to BillingClient.ProductType.SUBS,
            "premium_lifetime" to BillingClient.ProductType.INAPP,
        )
    }
}
