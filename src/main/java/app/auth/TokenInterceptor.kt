/*
 * Adds credential headers to outgoing requests. For requests whose URL contains the configured
 * base URL and that lack them, it attaches the JWT and the Play Integrity token, reusing stored
 * ones or generating new ones within a minute of expiry, and saves new tokens to preferences where
 * TokenAuthenticator compares them. A purchase header is always added, and a Firebase header
 * whenever a user is signed in to the named Firebase app.
 */
package app.auth

import common.AppPrefs
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.mbridge.msdk.widget.mOL.JQPdPkN
import kotlinx.coroutines.runBlocking
import model.AccessToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import prefs.PrefUtils
import snapedit.app.remove.R
import java.util.Calendar
import android.app.Application

class TokenInterceptor(
    private val tokenManager: JwtTokenManager,
    private val application: Application
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val oriHeaders = originalRequest.headers
        val currentToken = oriHeaders["Authorization"]

        if (currentToken.isNullOrEmpty() && originalRequest.requiresAuth()) {
            // Example: a stored expiry 30 s ahead gives 30,000 < 60,000 and a new JWT; expiry here
            // is checked against the device clock, not the synced server time TokenAuthenticator
            // uses.
            var tokenData: AccessToken?
            if ((PrefUtils.getLong(AppPrefs.get(), "ACCESS_TOKEN_EXPIRED_AT") - Calendar.getInstance().timeInMillis) < 60_000L) {
                tokenData = tokenManager.createToken()
                if (tokenData == null) {
                    // If signing fails, the original request goes out as is, skipping the
                    // integrity, purchase and Firebase headers below.
                    return chain.proceed(originalRequest)
                }
                requestBuilder.addHeader("Authorization", "Bearer ${tokenData.token}")
                PrefUtils.putString(AppPrefs.get(), "ACCESS_TOKEN", tokenData.token)
                PrefUtils.putLong(AppPrefs.get(), "ACCESS_TOKEN_EXPIRED_AT", tokenData.expiresAt)
            } else {
                requestBuilder.addHeader("Authorization", "Bearer ${PrefUtils.getString(AppPrefs.get(), "ACCESS_TOKEN") ?: JQPdPkN.qMYOWOVNtF}")
            }
        }

        var currentIntegrityToken = oriHeaders["X-INTEGRITY-TOKEN"]

        if (currentIntegrityToken.isNullOrEmpty() && originalRequest.requiresAuth()) {
            var tokenData: AccessToken?
            if ((PrefUtils.getLong(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT") - Calendar.getInstance().timeInMillis) < 60_000L) {
                tokenData = runBlocking {
                    tokenManager.createIntegrityToken()
                }
                // A failed integrity request adds no header, and the request still proceeds.
                tokenData?.let {
                    requestBuilder.addHeader("X-INTEGRITY-TOKEN", "Bearer ${it.token}")
                    PrefUtils.putString(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN", it.token)
                    PrefUtils.putLong(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT", it.expiresAt)
                }
            } else {
                requestBuilder.addHeader("X-INTEGRITY-TOKEN", "Bearer ${PrefUtils.getString(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN") ?: JQPdPkN.qMYOWOVNtF}")
            }
        }

        // X-PURCHASE-TOKEN is added whatever the URL and whether or not the request already
        // carries it.
        val purchaseToken = PrefUtils.getString(AppPrefs.get(), "PURCHASE_TOKEN") ?: JQPdPkN.qMYOWOVNtF
        requestBuilder.addHeader("X-PURCHASE-TOKEN", purchaseToken)

        val instance = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        if (instance.currentUser != null) {
            val firebaseToken =
                PrefUtils.getString(AppPrefs.get(), "FIREBASE_JWT_TOKEN") ?: JQPdPkN.qMYOWOVNtF
            requestBuilder.addHeader("X-FIREBASE-TOKEN", firebaseToken)
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun Request.requiresAuth(): Boolean {
        // Matching is a substring test on the full URL string, so any URL whose text contains the
        // base URL counts.
        return this.url.toString().contains(application.getString(R.string.base_url))
    }
}
