// Stand-in for Google Play Billing's Purchase: the products bought, the order and its token.
package com.android.billingclient.api

class Purchase(val products: List<String>, val orderId: String, val purchaseToken: String)
