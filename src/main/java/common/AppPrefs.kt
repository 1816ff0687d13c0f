/*
 * Holds app-wide private preferences and their context in one static instance.
 */
package common

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences, created once by the Application. */
class AppPrefs(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    companion object {
        // Set this before calling get or context; otherwise lateinit access throws.
        lateinit var instance: AppPrefs

        fun get(): AppPrefs = instance

        fun context(): Context = instance.context
    }
}
