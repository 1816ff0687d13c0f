// Stand-in for Play Integrity's standard API: no Play services here; each token is the Base64
// SHA-256 of the cloud project number, the package name and the request hash.
package com.google.android.play.core.integrity

import com.google.android.play.core.tasks.Task
import java.security.MessageDigest
import java.util.Base64

class StandardIntegrityManager internal constructor(private val packageName: String) {

    /**
     * Task.of runs the work at once, so success listeners fire on the calling thread inside
     * addOnSuccessListener, unlike Play Integrity, which completes the task later.
     */
    fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> =
        Task.of { StandardIntegrityTokenProvider(request.cloudProjectNumber, packageName) }

    class PrepareIntegrityTokenRequest private constructor(val cloudProjectNumber: Long) {
        class Builder {
            private var cloudProjectNumber = 0L
            fun setCloudProjectNumber(number: Long) = apply { cloudProjectNumber = number }
            fun build() = PrepareIntegrityTokenRequest(cloudProjectNumber)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class StandardIntegrityTokenRequest private constructor(val requestHash: String) {
        class Builder {
            private var requestHash = ""
            fun setRequestHash(hash: String) = apply { requestHash = hash }
            fun build() = StandardIntegrityTokenRequest(requestHash)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class StandardIntegrityTokenProvider internal constructor(
        private val cloudProjectNumber: Long,
        private val packageName: String
    ) {
        fun request(request: StandardIntegrityTokenRequest): Task<StandardIntegrityToken> = Task.of {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("$cloudProjectNumber:$packageName:${request.requestHash}".toByteArray())
            StandardIntegrityToken(Base64.getEncoder().encodeToString(digest))
        }
    }

    class StandardIntegrityToken internal constructor(private val token: String) {
        fun token(): String = token
    }
}
