// Stand-in for an obfuscated Firebase helper: the shared FirebaseAnalytics stand-in.
package n8

import com.google.firebase.analytics.FirebaseAnalytics

object a_2 {
    private val analytics = FirebaseAnalytics()

    @JvmStatic
    fun a(): FirebaseAnalytics = analytics
}
