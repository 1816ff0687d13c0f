/*
 * Answers OkHttp authentication challenges by repairing or refreshing the Authorization JWT and
 * the X-INTEGRITY-TOKEN header, both stored in preferences with their expiry times. It first
 * retries with the stored tokens if they differ from those the failed request carried, gives up
 * after the first challenge in a chain, and otherwise syncs the clock and regenerates whichever
 * token has expired by server time.
 */
package app.auth

import common.AppPrefs
import kotlinx.coroutines.runBlocking
import model.AccessToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import prefs.PrefUtils

class TokenAuthenticator(private val tokenManager: JwtTokenManager) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on the authenticator serializes concurrent challenges, so once one thread stores
        // new tokens the others see them differ from their request headers and retry without
        // regenerating.
        synchronized(this) {
            val token = response.request.headers["Authorization"]?.substringAfter("Bearer")?.trim().orEmpty()
            val xIntegrityToken = response.request.headers["X-INTEGRITY-TOKEN"]?.substringAfter("Bearer")?.trim().orEmpty()

            val currentToken = PrefUtils.getString(AppPrefs.get(), "ACCESS_TOKEN").orEmpty()
            val currentXIntegrityToken = PrefUtils.getString(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN").orEmpty()

            // If the token has changed since the request was made
            if (currentToken != token || currentXIntegrityToken != xIntegrityToken) {
                return response.request.newBuilder().apply {
                    removeHeader("Authorization")
                    addHeader("Authorization", "Bearer $currentToken")
                    removeHeader("X-INTEGRITY-TOKEN")
                    addHeader("X-INTEGRITY-TOKEN", "Bearer $currentXIntegrityToken")
                }.build()
            }

            // Prevent endless retries
            var responseCount = 1
            var priorResponse: Response? = response.priorResponse

            while (priorResponse != null) {
                responseCount++
                priorResponse = priorResponse.priorResponse
            }

            // Example: the first challenge has no priorResponse, giving a count of 1 and a
            // refresh; if that retried request is challenged again, the count is 2 and null ends
            // the attempt.
            if (responseCount > 1) {
                return null
            }

            // Sync the clock with the server time
            tokenManager.clock.sync()
            // The device clock is used only if two syncs both leave the server time null.
            val serverSyncTime = tokenManager.clock.getServerTime() ?: run {
                tokenManager.clock.sync()
                tokenManager.clock.getServerTime() ?: System.currentTimeMillis()
            }

            var tokenIntegrityData: AccessToken? = null
            if (serverSyncTime >= PrefUtils.getLong(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT")) {
                // runBlocking holds the OkHttp thread, and the lock, until both integrity calls
                // complete.
                tokenIntegrityData = runBlocking {
                    tokenManager.createIntegrityToken()
                }
                tokenIntegrityData?.let {
                    PrefUtils.putString(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN", it.token)
                    PrefUtils.putLong(AppPrefs.get(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT", it.expiresAt)
                }
            }
            var tokenData: AccessToken? = null
            if (serverSyncTime >= PrefUtils.getLong(AppPrefs.get(), "ACCESS_TOKEN_EXPIRED_AT")) {
                tokenData = tokenManager.createToken()
                tokenData?.let {
                    PrefUtils.putString(AppPrefs.get(), "ACCESS_TOKEN", it.token)
                    PrefUtils.putLong(AppPrefs.get(), "ACCESS_TOKEN_EXPIRED_AT", it.expiresAt)
                }
            }
            // When nothing was due or both refreshes failed, the unchanged request is returned, so
            // OkHttp sends it again with the same headers.
            if (tokenIntegrityData == null && tokenData == null) {
                return response.request.newBuilder().build()
            }
            return response.request.newBuilder().apply {
                tokenData?.let {
                    removeHeader("Authorization")
                    addHeader("Authorization", "Bearer ${it.token}")
                }
                tokenIntegrityData?.let {
                    removeHeader("X-INTEGRITY-TOKEN")
                    addHeader("X-INTEGRITY-TOKEN", "Bearer ${it.token}")
                }
            }.build()
        }
    }
}
