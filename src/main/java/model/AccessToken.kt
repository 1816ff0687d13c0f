package model

/** A token and the time (epoch millis) it expires at. */
data class AccessToken(val token: String, val expiresAt: Long)
