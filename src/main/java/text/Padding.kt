package text

object Padding {
    /** [string] with leading '0's up to [length] characters, such as "005000" for 5000 and 6. */
    fun padToLength(length: Int, string: String): String = string.padStart(length, '0')
}
