/*
 * Gives out one shared provider whose analytics property reads the Firebase Analytics instance
 * again on every access.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsProvider {
    val analytics: FirebaseAnalytics get() = Firebase.analytics

    companion object {
        private val instance = AnalyticsProvider()

        fun get(): AnalyticsProvider = instance
    }
}
