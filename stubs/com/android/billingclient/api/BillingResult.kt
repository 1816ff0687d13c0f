// Stand-in for Google Play Billing's BillingResult: a response code and its message.
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String)
