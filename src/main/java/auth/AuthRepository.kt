package auth

import common.AppPrefs
import java.util.UUID
import prefs.PrefUtils

/** The user as pricing plan v2 knows them: an id made once and kept as USER_ID once stored. */
class AuthRepository {
    fun userId(): String = PrefUtils.getString(AppPrefs.get(), "USER_ID") ?: UUID.randomUUID().toString()
}
