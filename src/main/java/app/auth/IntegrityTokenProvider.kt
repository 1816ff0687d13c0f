/*
 * Obtains a Play Integrity standard token in two asynchronous steps: it first prepares a token
 * provider for a fixed cloud project, then asks that provider for a token bound to a request hash.
 * Each Task callback is bridged into the suspending caller with suspendCancellableCoroutine, so a
 * Task failure is rethrown from requestIntegrityToken.
 */
package app.auth

import Yf.c_2
import android.content.Context
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import json.JsonBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class IntegrityTokenProvider(val context: Context) {

    suspend fun requestIntegrityToken(): String {
        val integrityManager = IntegrityManagerFactory.createStandard(context)

        val tokenProvider = suspendCancellableCoroutine<StandardIntegrityManager.StandardIntegrityTokenProvider?> {
            integrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(719234618152L)
                    .build()
            ).addOnSuccessListener { tokenProvider ->
                it.resume(tokenProvider)
            }.addOnFailureListener { exception ->
                it.resumeWithException(exception)
            }
        }
        // A prepare step that succeeds with null yields an empty string instead of throwing.
        if (tokenProvider == null) return ""

        val requestBuilder = StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
        val jsonBuilder = JsonBuilder()
        jsonBuilder.put("package_name", context.packageName)
        jsonBuilder.put("version", "7.5.6")
        jsonBuilder.putTimestamp(System.currentTimeMillis())
        val jsonb = jsonBuilder.toString()
        // The hash is the Base64 form of a JSON object holding the package name, app version and
        // current device time, so each call produces a different hash.
        val encodedString = Base64.encodeToString(jsonb.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        c_2.a.i("LogService")
        c_2.a.b(encodedString)
        return suspendCancellableCoroutine {
            tokenProvider.request(requestBuilder.setRequestHash(encodedString).build())
                .addOnSuccessListener { result ->
                    it.resume(result.token())
                }.addOnFailureListener { exception ->
                    it.resumeWithException(exception)
                }
        }
    }
}
