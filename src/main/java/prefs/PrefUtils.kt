/*
 * Reads and writes typed values in the SharedPreferences held by an AppPrefs. A missing key reads
 * as the given default, null or 0, and each put saves in the background through apply.
 */
package prefs

import common.AppPrefs

object PrefUtils {
    const val PREMIUM_KEY = "IS_PREMIUM"

    /**
     * Reads IS_PREMIUM from the global AppPrefs, and false when it is unset.
     */
    fun isPremium(): Boolean = getBoolean(AppPrefs.get(), PREMIUM_KEY, false)

    fun getBoolean(prefs: AppPrefs, key: String, default: Boolean): Boolean = prefs.prefs.getBoolean(key, default)

    fun getString(prefs: AppPrefs, key: String): String? = prefs.prefs.getString(key, null)

    fun getLong(prefs: AppPrefs, key: String): Long = prefs.prefs.getLong(key, 0L)

    fun putBoolean(prefs: AppPrefs, key: String, value: Boolean) = prefs.prefs.edit().putBoolean(key, value).apply()

    fun putString(prefs: AppPrefs, key: String, value: String) = prefs.prefs.edit().putString(key, value).apply()

    fun putLong(prefs: AppPrefs, key: String, value: Long) = prefs.prefs.edit().putLong(key, value).apply()
}
