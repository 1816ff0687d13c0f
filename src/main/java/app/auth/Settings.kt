package app.auth

/** The app's settings handed to [JwtTokenManager]; it reads none of them yet. */
class Settings
