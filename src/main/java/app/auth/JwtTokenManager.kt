/*
 * Builds the two credentials the networking layer attaches to requests: an HS256-signed JWT
 * carrying subscription claims read from preferences, and a Play Integrity token from
 * IntegrityTokenProvider. Both get the same lifetime from remote config, measured from the synced
 * server clock when available. Both methods catch exceptions and return null, so callers treat
 * failure as no new token.
 */
package app.auth

import Yf.c_2
import android.app.Application
import common.AppPrefs
import config.Analytics
import io.jsonwebtoken.JwtBuilder
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.Date
import model.AccessToken
import prefs.PrefUtils
import shared.strings.SharedStrings
import snapedit.app.remove.R
import time.SyncManager

class JwtTokenManager(
    val clock : SyncManager,
    val application: Application,
    val integrityProvider: IntegrityTokenProvider,
    val settings: Settings
) {

    fun createToken(): AccessToken? {
        return try {
            // Đồng bộ thời gian nếu cần
            if (clock.getServerTime() == null) {
                // A sync is attempted only when no server time is available; if it is still null
                // afterwards, the device clock is used.
                clock.sync()
            }

            // Thời gian hiện tại
            val currentTime = clock.getServerTime() ?: System.currentTimeMillis()
            val minutes = Analytics.config.jwtDurationInMinutes ?: 5
            // Example: with the default of 5 minutes, expiry is currentTime + 300,000 ms, which is
            // set as the JWT exp claim and also returned as expiresAt.
            val expiry = currentTime + (minutes * 60_000L)

            val builder = Jwts.builder()
                .setSubject("ignore")
                .claim("platform", "android")
                .claim("version", "7.5.6")
                .apply {
                    // addClaims is a static helper, so preferences are read afresh for every
                    // token.
                    addClaims(this)
                }
                .setExpiration(Date(expiry))

            val token = builder
                .signWith(SignatureAlgorithm.HS256, application.getString(R.string.jwt_key))
                .compact()

            AccessToken(token, expiry)
        } catch (e: Exception) {
            c_2.a.f(e)
            null
        }
    }

    /** A Play Integrity token that expires like [createToken]'s JWT; null on failure. */
    suspend fun createIntegrityToken(): AccessToken? {
        return try {
            // An empty string from the provider is still wrapped in an AccessToken, and the expiry
            // is counted from after both integrity calls finish.
            val token = integrityProvider.requestIntegrityToken()
            val currentTime = clock.getServerTime() ?: System.currentTimeMillis()
            val minutes = Analytics.config.jwtDurationInMinutes ?: 5
            AccessToken(token, currentTime + (minutes * 60_000L))
        } catch (e: Exception) {
            c_2.a.f(e)
            null
        }
    }

    companion object {
        fun addClaims(jwtBuilder: JwtBuilder) {
            val isPremium = PrefUtils.isPremium()
            val hasLifetime = PrefUtils.getBoolean(
                AppPrefs.get(),
                SharedStrings.isLifetimeKey,
                false
            )

            // Xác định subscriptionId
            val rawSubscriptionId = PrefUtils.getString(AppPrefs.get(), "PRODUCT_ID") ?: ""
            // subscription_id and product_id are mutually exclusive: with lifetime set and
            // PRODUCT_ID "p1", product_id is "p1" and subscription_id is empty; without lifetime
            // it is the reverse.
            val subscriptionId = if (hasLifetime) "" else rawSubscriptionId

            // The product id is only sent for lifetime purchases
            val oldId = (PrefUtils.getString(AppPrefs.get(), "PRODUCT_ID") ?: "").takeIf { hasLifetime } ?: ""
            val orderId = PrefUtils.getString(AppPrefs.get(), "ORDER_ID") ?: ""

            jwtBuilder
                .claim("is_premium", isPremium)
                .claim("product_id", oldId)
                .claim("subscription_id", subscriptionId)
                .claim("order_id", orderId)

            val isPricingPlanV2Enabled = PrefUtils.getBoolean(
                AppPrefs.get(),
                "IS_PRICING_PLAN_V2",
                false
            )
            // The v2 claims are added only when the flag is set, so otherwise the token has no
            // user_id or pricing_plan claim.
            if (isPricingPlanV2Enabled) {
                val pricingPlanV2Id: String = PrefUtils.getString(
                    AppPrefs.get(),
                    "USER_ID"
                ) ?: ""
                jwtBuilder.claim("user_id", pricingPlanV2Id)
                jwtBuilder.claim("pricing_plan", "v2")
            }
        }
    }
}
