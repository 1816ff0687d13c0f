// Stand-in for the Facebook App Events logger: writes each purchase to the log.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle) {
        Log.i("AppEventsLogger", "logPurchase $amount $currency $params")
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newLogger(context: Context) = AppEventsLogger()
    }
}
