// Stand-in for obfuscated analytics events of the premium screen: N() logs the event through the
// FirebaseAnalytics stand-in.
package com.bumptech.glide

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object f_2 {
    class Event(val name: String, val params: Bundle) {
        fun N() = Firebase.analytics.logEvent(name, params)
    }

    fun u0(productId: String) = Event("PREMIUM_PLAN_CLICK_PURCHASE", bundleOf("product_id" to productId))

    fun t0(productId: String) = Event("PREMIUM_PLAN_START_BILLING_FLOW", bundleOf("product_id" to productId))

    fun h0(productId: String) = Event("PREMIUM_PLAN_PURCHASE_FAILED", bundleOf("product_id" to productId))

    fun j0(responseCode: Int, productId: String) =
        Event("PREMIUM_PLAN_BILLING_ERROR", bundleOf("response_code" to responseCode, "product_id" to productId))
}
