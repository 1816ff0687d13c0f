package time.duration

/** Switch for extra Duration checks; off. [Duration] reads it to initialize this object. */
object DurationChecks {
    val enabled: Boolean = false
}
