package snapedit.app.remove.network.model

/** The outcome of a service call: its data, or the HTTP code (-1 when no answer came). */
sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()

    data class Error(val errorCode: Int) : CustomResult<Nothing>()
}
