package state

import app.enhance.RetryAction

/** An error the enhance screen shows; its retry runs the failed mode again. */
data class ErrorEvent(val type: ErrorType, val message: String?, val retry: RetryAction)

/** API: the service answered with an error; NETWORK: the request itself failed. */
enum class ErrorType {
    API,
    NETWORK
}
