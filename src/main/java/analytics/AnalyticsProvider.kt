package analytics

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsProvider {
    val analytics: FirebaseAnalytics get() = n8.a_2.a()

    companion object {
        private val instance = AnalyticsProvider()

        fun get(): AnalyticsProvider = instance
    }
}
